public final class Theme {
    /**
     * White as 0xRRGGBB, with no alpha byte.
     */
    public static int defaultTint = 0xffffff;
}
