/**
 * Mutable point with a kind, a flag and an id, where id starts at -1 and flag at 0.
 */
public final class Marker {

    public int x;
    public int y;
    public byte kind;
    public byte flag = 0;
    public short id = -1;

    public Marker(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Marker(int x, int y, int kind) {
        this.x = x;
        this.y = y;
        // Narrowing wraps out-of-range values, so 200 becomes -56.
        this.kind = (byte) kind;
    }

    public Marker() {
        super();
    }

}
