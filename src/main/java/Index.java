/**
 * Pairs primary and secondary Node arrays with an int count; the arrays start null and the count
 * starts at zero.
 */
public final class Index {
    public Node[] primary;
    public Node[] secondary;
    public int count;
}
