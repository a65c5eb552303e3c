import javax.microedition.lcdui.Image;

public final class Resources {

    /**
     * Loads image id into the cache once, from /id.png; missing art becomes a blank placeholder.
     */
    public static void load(int id) {
        String key = String.valueOf(id);
        // An id already cached is never reloaded, so load lists its key in Storage.items only
        // once.
        if (ResourceCache.instance.get(key) != null) {
            return;
        }
        Image image;
        try {
            image = Image.createImage("/" + id + ".png");
        } catch (Exception e) {
            // Any failure to read the file caches a blank 12 by 12 image instead.
            image = Image.createImage(12, 12);
        }
        ResourceCache.instance.put(key, image);
        // Listed under the same key as the cache, so Storage.release can drop both.
        Storage.items.addElement(key);
    }
}
