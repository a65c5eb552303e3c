/**
 * Tracks an int index that starts at -1 and two boolean flags that both start false.
 */
public final class Cursor {
    public int index;
    public boolean flag;
    public boolean closed;
    public Cursor() {
        this.index = -1;
        this.closed = false;
    }
}
