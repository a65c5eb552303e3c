/**
 * Plain mutable holder of two byte values and one int.
 */
public final class Header {
    public byte first;
    public byte second;
    public int third;
}
