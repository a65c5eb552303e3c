/**
 * Holds a kind, start and end, name, label, size and offset, each set by the constructor. The kind
 * arrives as a byte, so the constructor only stores values from -128 to 127 in it.
 */
public final class Entry {
    public int kind;
    public int start;
    public int end;
    public String name;
    public String label;
    public int size;
    public int offset;
    public Entry(final byte kind, final int start, final int end, final String name, final String label, final int size, final int offset) {
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.name = name;
        this.label = label;
        this.size = size;
        this.offset = offset;
    }
}
