/*
 * Full-screen MIDP canvas that runs a game engine. run() calls engine.update() in a loop paced by
 * Timing.frameMillis, and paint, key and pointer callbacks go straight to the same engine. Pointer
 * coordinates and reported width and height are in logical pixels, divided by a scale factor that
 * is shared with Renderer.scale. The engine field must be set before the thread starts or the
 * canvas is shown.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas
        extends Canvas implements Runnable {

    public static GameCanvas instance;

    public GameEngine engine;

    /**
     * Divisor from screen pixels to logical pixels; it stays 1 unless the constructor's size check
     * runs.
     */
    private int scale = 1;
    private int scaledWidth;
    private int scaledHeight;

    // When set, the screen-size based scaling below is skipped
    private static boolean initialized = true;

    /**
     * Setting this false ends run()'s loop at its next check; run() sets it true on entry.
     */
    public static boolean running;


    public GameCanvas() {
        setFullScreenMode(true);
        Renderer.scale = 1;

        // initialized starts true, so as shown this block is skipped and scale stays 1; otherwise
        // an 800x480 screen (384000 pixels) exceeds 153600 and gets scale 3, scaledWidth 800/3+2 =
        // 268 and scaledHeight 480/3+2 = 162.
        if (!initialized) {
            if (getWidth() * getHeight() > 2073600) {
                scale = 4;
                Renderer.scale = 4;
                scaledWidth = getWidth() / scale + 2;
                scaledHeight = getHeight()/ scale + 2;
                return;
            }

            if (getWidth() * getHeight() > 153600) {
                scale = 3;
                Renderer.scale = 3;
                scaledWidth = getWidth() / scale + 2;
                scaledHeight = getHeight()/ scale + 2;
                return;
            }

            scale = 1;
            Renderer.scale = 1;
        }

    }

    public static GameCanvas getInstance() {
        if (instance == null) {
            instance = new GameCanvas();
        }
        return instance;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(10L);
        }
        catch (InterruptedException e) {
        }

        running = true;
        while (running) {
            try {
                long start = System.currentTimeMillis();

                engine.update();

                long dur = System.currentTimeMillis() - start;
                try {
                    // Sleeps what is left of the frame budget, e.g. a 40 ms frame with a 15 ms
                    // update sleeps 25 ms; an overrunning update still sleeps 1 ms.
                    Thread.sleep(dur < Timing.frameMillis ? Timing.frameMillis - dur : 1L);
                } catch (InterruptedException e) {
                }
            } catch (Exception e) {
                // A failing frame pauses one second and is logged, then the loop goes on instead
                // of ending the thread.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    @Override
    protected final void paint(final Graphics g) {
        engine.paint(g);
    }

    @Override
    protected final void keyPressed(final int keyCode) {
        engine.keyPressed(keyCode);
    }

    @Override
    protected final void keyReleased(final int keyCode) {
        engine.keyReleased(keyCode);
    }

    @Override
    protected final void pointerDragged(final int x, final int y) {
        // Converts to logical coordinates, e.g. x 300 at scale 3 becomes 100.
        engine.pointerDragged(x / scale, y / scale);
    }

    @Override
    protected final void pointerPressed(final int x, final int y) {
        engine.pointerPressed(x / scale, y / scale);
    }

    @Override
    protected final void pointerReleased(final int x, final int y) {
        engine.pointerReleased(x / scale, y / scale);
    }

    public final int getScaledHeight() {
        // At scale 1 the live canvas height is returned, so it follows later size changes.
        if (scale == 1) {
            return getHeight();
        }
        return scaledHeight;
    }

    public final int getScaledWidth() {
        if (scale == 1) {
            return getWidth();
        }
        return scaledWidth;
    }

}
