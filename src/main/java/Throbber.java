/**
 * Draws a widget's sprite under a dark overlay that shrinks from the top while the interval set by
 * startTime and duration runs, and reports whether it is still running; each resolve method
 * returns its Settings override when that flag is set, else the fallback field.
 */
public final class Throbber {
    public Widget target;
    public short phase;
    public int centerX;
    public int centerY;
    public int duration;
    public long startTime;
    public int fallbackX;
    public int fallbackY;
    public int fallbackSize;
    public int radius;
    public ThrobberFrame[] frames;
    public boolean finished = false;

    public final void drawFrame(int x, int y, Renderer g) {
        Sprites.draw(g, target.spriteId, x, y, 0, Theme.defaultTint);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed < duration) {
            g.setColor(0x333333);
            // blink the overlay on half of every six ticks
            if (finished && Clock.ticks % 6 > 2) {
                g.setColor(0x444444);
            }
            // Maps elapsed time onto 0..17 rows; with elapsed 500 and duration 1000, t is 9, so
            // the 18-pixel box centred on (x, y) keeps only its lower 9 rows.
            int t = (int) (elapsed * 18L / duration);
            g.fillRect(x - 9, y - 9 + t, 18, 18 - t);
            return;
        }
        // Once the interval has passed, the blink flag is cleared.
        finished = false;
    }

    public final boolean isRunning() {
        if (System.currentTimeMillis() - startTime < duration) {
            return true;
        }
        return false;
    }

    public final int resolveX() {
        if (Settings.overrideX) {
            return Settings.overrideXValue;
        }
        return fallbackX;
    }

    public final int resolveY() {
        if (Settings.overrideY) {
            return Settings.overrideYValue;
        }
        return fallbackY;
    }

    public final int resolveSize() {
        if (Settings.overrideSize) {
            return Settings.overrideSizeValue;
        }
        return fallbackSize;
    }
}
