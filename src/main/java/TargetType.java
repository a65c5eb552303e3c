/**
 * Which pieces an auto mode attacks: none, or every live one.
 */
public final class TargetType {
    /**
     * Plain ints, so a value outside these two is not rejected here.
     */
    public static final int NONE = 0;
    public static final int ALL = 1;
}
