import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Elements placed on the map, drawn by the main screen until a second passes with no placement.
 */
public final class Scene {
    private static final Scene scene = new Scene();
    private final Vector elements = new Vector();
    private long lastPlaced;

    public static Scene getInstance() {
        return scene;
    }

    // Drops the earlier placements of this element.
    public final synchronized void prepare(int id) {
        // Walks backwards so removing an element does not skip the one after it.
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (((Marker) elements.elementAt(i)).id == id) {
                elements.removeElementAt(i);
            }
        }
    }

    public final synchronized void place(byte layer, int id, int x, int y) {
        Marker m = new Marker(x, y, layer);
        m.id = (short) id;
        elements.addElement(m);
        // Each placement restarts the one second for which draw keeps the elements.
        lastPlaced = System.currentTimeMillis();
    }

    public final synchronized void draw(Renderer g) {
        // More than 1000 ms since the last placement clears every element, not only the older
        // ones.
        if (System.currentTimeMillis() - lastPlaced > 1000L) {
            elements.removeAllElements();
        }
        for (int i = 0; i < elements.size(); i++) {
            Marker m = (Marker) elements.elementAt(i);
            Image image = (Image) ResourceCache.instance.get(String.valueOf(m.id));
            // Elements whose image is not cached are skipped, not drawn as a placeholder.
            if (image != null) {
                g.drawImage(image, m.x, m.y, Graphics.HCENTER | Graphics.VCENTER);
            }
        }
    }
}
