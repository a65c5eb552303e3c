import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * No art ships with the game: every strip is a blank placeholder of eight frames of its size.
 */
public final class Sprites {
    /**
     * Frames are stacked vertically, so each height is the frame height times eight: 20 by 20
     * frames give 20 by 160.
     */
    public static Image phase0Strip = Image.createImage(3, 3 * 8);
    public static Image phase1Strip = Image.createImage(20, 20 * 8);
    public static Image phase2Strip = Image.createImage(14, 15 * 8);
    public static Image phase3Strip = Image.createImage(8, 8 * 8);
    public static Image phase4Strip = Image.createImage(8, 8 * 8);
    public static Image phase5Strip = Image.createImage(14, 14 * 8);

    /**
     * Draws the cached image of the sprite centred on x, y; a sprite with no art is a square in
     * the tint.
     */
    public static void draw(Renderer g, int spriteId, int x, int y, int transform, int tint) {
        Image image = (Image) ResourceCache.instance.get(String.valueOf(spriteId));
        // With no cached image, a 16 by 16 square in the tint is drawn on the same centre.
        if (image == null) {
            g.setColor(tint);
            g.fillRect(x - 8, y - 8, 16, 16);
            return;
        }
        // The transform applies to the whole image, not to a single frame of it.
        g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y,
                Graphics.HCENTER | Graphics.VCENTER);
    }
}
