/**
 * Groups two short arrays and three byte arrays, all null until a caller assigns them.
 */
public final class Buffers {
    public short[] shortsA;
    public short[] shortsB;
    public byte[] bytesA;
    public byte[] bytesB;
    public byte[] bytesC;
}
