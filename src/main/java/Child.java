/**
 * One bar of a Layout: draw fills it, render only its top row.
 */
public class Child {
    public boolean fixed;
    public boolean done;
    public int width, height;

    public void draw(Renderer g, int color, int y) {
        g.setColor(color);
        g.fillRect(0, y, width, height);
    }

    /**
     * Fills one pixel row at y; height is not used.
     */
    public void render(Renderer g, int color, int y) {
        g.setColor(color);
        g.fillRect(0, y, width, 1);
    }

    public void clear() {
        width = 0;
    }
}
