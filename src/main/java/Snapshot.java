/**
 * Plain data holder whose timestamp is its creation time in milliseconds and whose offset starts
 * at zero.
 */
public final class Snapshot {
    public Entry[] entries;
    public short[] codes;
    public Item[] items;
    public long offset = 0;
    public long timestamp = System.currentTimeMillis();
}
