/**
 * Per-state tables that Processor reads by State.key; nothing fills them yet.
 */
public final class StateTable {
    /**
     * Each array is indexed by State.key and must be long enough for it.
     */
    public static int[] first, firstAlt, second, secondAlt, third, thirdAlt, count;
}
