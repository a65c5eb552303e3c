public final class Peer {
    /**
     * A plain counter with no bounds or synchronization here.
     */
    public int count;
}
