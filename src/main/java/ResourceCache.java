/**
 * Shared image cache, keyed by the id as a decimal string.
 */
public final class ResourceCache {
    public static final SyncHashtable instance = new SyncHashtable();
}
