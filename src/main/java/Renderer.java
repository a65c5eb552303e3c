import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps the lcdui Graphics that a paint is handed.
 */
public final class Renderer {
    // Drawing scale; GameCanvas resets it to 1 and only its screen sizing raises it.
    public static int scale = 1;

    public final Graphics g;

    public Renderer(Graphics g) {
        this.g = g;
    }

    public final void drawRegion(Image image, int x, int y, int width, int height, int transform,
            int destX, int destY, int anchor) {
        // Passed straight through. The scale is not applied by this wrapper.
        g.drawRegion(image, x, y, width, height, transform, destX, destY, anchor);
    }

    public final void drawImage(Image image, int x, int y, int anchor) {
        g.drawImage(image, x, y, anchor);
    }

    public final void setColor(int color) {
        g.setColor(color);
    }

    public final void fillRect(int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }
}
