public final class RenderState {
    /**
     * Only declared here; its readers decide what it turns off.
     */
    public static boolean disabled;
}
