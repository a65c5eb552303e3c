/**
 * Holds an int value on top of BaseRecord, alongside fixed lookup tables, and judges completion
 * from another Peer's count.
 */
public class Codec
        extends BaseRecord {
    private int value;
    /**
     * Each table has seven entries, with a placeholder (0 or -1) at index 0 ahead of six real
     * entries.
     */
    private static final int[] PAIRED_IDS = new int[] {
            0,
            1, 1, 72, 72, 27, 27
    };
    private static final int[] PAIRED_GROUPS = new int[] {
            0,
            9, 9, 10, 10, 11, 11
    };
    private static final int[] PARITY_FLAGS = new int[] {
            0,
            0, 1, 0, 1, 0, 1
    };
    private static final int[] CODES = new int[] {
            0,
            94, 114, 99, 109, 105, 119
    };
    private static final int[] FIRST_SLOTS = new int[] {
            -1,
            40, 49, 58, 67, 76, 85
    };
    private static final int[] SECOND_SLOTS = new int[] {
            -1,
            41, 50, 59, 68, 77, 86
    };
    private static final int[] THIRD_SLOTS = new int[] {
            -1,
            42, 51, 60, 69, 78, 87
    };

    public Codec(int value) {
        // Inherited state is reset before this record's own value is stored.
        super.resetBase();
        this.value = value;
    }

    public boolean isComplete(Peer other) {
        // The threshold is inclusive: a count of 20 returns true, while 19 falls through to false.
        if (other.count
                >= 20) {
            return true;
        }

        return false;
    }
}
