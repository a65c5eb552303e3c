public abstract class BaseRecord {
    /**
     * Milliseconds since the epoch. It stays zero until resetBase runs.
     */
    public long base;

    // Marks the record's base time as now.
    public final void resetBase() {
        base = System.currentTimeMillis();
    }
}
