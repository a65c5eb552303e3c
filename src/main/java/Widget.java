public final class Widget {
    /**
     * Sprite id; DrawTest uses 999, which has no cached image.
     */
    public int spriteId;
}
