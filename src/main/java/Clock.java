/**
 * The static tick count is shared. The instance fields belong to each Clock.
 */
public final class Clock {
    // Frames run by the canvas loop.
    public static int ticks;

    public int duration;
    public String clock;
}
