import javax.microedition.lcdui.Graphics;

/**
 * One frame of the canvas loop, and the current screen's painting and input.
 */
public final class GameEngine {
    private final LanguageChecker checker = new LanguageChecker();

    public final void update() {
        // Counted every frame, even before a screen exists.
        Clock.ticks++;
        if (ScreenManager.current == null) {
            // With no screen, the language check runs each frame.
            checker.checkLanguage();
        } else {
            ScreenManager.current.update();
        }
        // Only asks for a repaint. Painting happens later on the UI thread.
        GameCanvas.getInstance().repaint();
    }

    public final void paint(Graphics g) {
        // Clears to black each frame, so screens draw over a blank canvas.
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.getInstance().getWidth(), GameCanvas.getInstance().getHeight());
        if (ScreenManager.current != null) {
            ScreenManager.current.paint(g);
        }
    }

    public final void keyPressed(int keyCode) {
        if (ScreenManager.current != null) {
            ScreenManager.current.keyPressed(keyCode);
        }
    }

    public final void keyReleased(int keyCode) {
    }

    public final void pointerPressed(int x, int y) {
        if (ScreenManager.current != null) {
            ScreenManager.current.pointerPressed(x, y);
        }
    }

    public final void pointerDragged(int x, int y) {
    }

    public final void pointerReleased(int x, int y) {
    }
}
