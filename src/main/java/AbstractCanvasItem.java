/*
 * Defines an abstract contract for items drawn onto an MIDP canvas, with painting and layout hooks
 * that subclasses implement; no state or call order is enforced here.
 */
import javax.microedition.lcdui.Graphics;

public abstract class AbstractCanvasItem {
    /**
     * Receives the Graphics context to draw onto.
     */
    protected abstract void paint(Graphics paramGraphics);

    protected abstract void setLevel(int paramInt);

    protected abstract void setPosition(int paramInt1, int paramInt2);

    protected abstract void setIndex(int paramInt);

    protected abstract void setSize(int paramInt1, int paramInt2);

    protected abstract void setRange(int paramInt1, int paramInt2);

    protected abstract void update();
}
