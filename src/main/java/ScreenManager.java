import javax.microedition.lcdui.Graphics;

/**
 * A screen of the canvas, and the screens there are: the engine updates and paints the current one
 * and hands it the input.
 */
public abstract class ScreenManager {
    /**
     * Null until a screen is shown; reset sets it back to null.
     */
    public static ScreenManager current;
    public static final ScreenManager languageScreen = new LanguageScreen();
    public static final ScreenManager mainScreen = new HomeScreen();

    // No screen shows until one is shown again.
    public static void reset() {
        current = null;
    }

    /**
     * Showing a screen only replaces the current one; the old screen gets no notice.
     */
    public void show() {
        current = this;
    }

    public void update() {
    }

    public abstract void paint(Graphics g);

    public void keyPressed(int keyCode) {
    }

    public void pointerPressed(int x, int y) {
    }
}
