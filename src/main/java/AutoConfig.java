import java.util.Vector;

/**
 * Whether the auto modes use a skill on their targets, and the targets it is set for.
 */
public final class AutoConfig {
    public static boolean enabled;
    /**
     * Shared by every auto mode. It is a raw Vector, so the element type is not fixed here.
     */
    public static Vector targets = new Vector();
}
