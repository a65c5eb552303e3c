/**
 * Not final, so the frame budget can change while the game runs.
 */
public final class Timing {
    // Frame budget of the canvas loop: 50 ms is 20 frames a second.
    public static long frameMillis = 50L;
}
