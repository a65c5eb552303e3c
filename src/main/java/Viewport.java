import java.util.Vector;

public final class Viewport {
    /**
     * The screen area BoundsChecker tests against; all fields are shared statics.
     */
    public static int x, y, width, height;
    public static Vector elements = new Vector();
}
