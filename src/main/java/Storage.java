public final class Storage {
    // Cache keys of the loaded images, oldest first.
    public static final ItemList items = new ItemList();

    // Drops the item at this index from the list and its image from the cache.
    public static void release(int index) {
        // Index 0 is the oldest loaded image still listed.
        String key = (String) items.elementAt(index);
        items.removeElementAt(index);
        ResourceCache.instance.remove(key);
    }
}
