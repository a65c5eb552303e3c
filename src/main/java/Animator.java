/**
 * Calls Resources.load and Scene.prepare with 33, then places element 33 count times at the fixed
 * offset on the shared Scene, pausing after each placement.
 */
public final class Animator
        implements Runnable {

    private final int count;
    private final int offsetX;
    private final int offsetY;

    Animator(final int count, final int offsetX, final int offsetY) {
        this.count = count;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {
        Resources.load(33);
        Scene.getInstance().prepare(33);
        // places the element count times, pausing 20 ms between placements
        for (int i = 0; i < count; i++) {
            Scene.getInstance().place((byte) 0,
                    33,
                    offsetX,
                    offsetY);
            try {
                // An interrupt only cuts the current pause short, and placing goes on with the
                // next iteration.
                Thread.sleep(20);
            } catch (final InterruptedException e) {
            }
        }
    }
}
