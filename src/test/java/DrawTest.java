import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class DrawTest {
    private Image screen;
    private Renderer r;

    @BeforeClass
    public static void device() {
        org.microemu.app.Headless.main(new String[0]);
    }

    @Before
    public void blackScreen() {
        // A 176 by 220 screen filled black, so any drawn pixel shows.
        screen = Image.createImage(176, 220);
        r = new Renderer(screen.getGraphics());
        r.setColor(0);
        r.fillRect(0, 0, 176, 220);
    }

    private int at(int x, int y) {
        int[] pixel = new int[1];
        screen.getRGB(pixel, 0, 1, x, y, 1, 1);
        // The alpha byte is masked off, so colours compare as 0xRRGGBB.
        return pixel[0] & 0xffffff;
    }

    private static Image red(int width, int height) {
        Image image = Image.createImage(width, height);
        Graphics g = image.getGraphics();
        g.setColor(0xff0000);
        g.fillRect(0, 0, width, height);
        return image;
    }

    @Test
    public void spriteSheetAndCellDrawTheirImage() {
        Image strip = Image.createImage(4, 12);
        // Red only in the second 4-pixel cell of the 4 by 12 strip.
        strip.getGraphics().drawImage(red(4, 4), 0, 4, Graphics.TOP | Graphics.LEFT);
        SpriteSheet sheet = new SpriteSheet(strip, 4, 4);
        // Frame 1 is the red cell; frame 3 lies past the strip's three frames and draws nothing.
        sheet.drawFrame(1, 10, 10, 0, Graphics.TOP | Graphics.LEFT, r);
        sheet.drawFrame(3, 30, 30, 0, Graphics.TOP | Graphics.LEFT, r);
        assertEquals(0xff0000, at(10, 10));
        assertEquals(0, at(30, 30));

        ResourceCache.instance.put("5", red(4, 4));
        SpriteCell cell = new SpriteCell(2, 1);
        cell.index = 5;
        cell.draw(r);
        // Cell 2, 1 with image 5 covers pixel 60, 50.
        assertEquals(0xff0000, at(60, 50));
    }

    @Test
    public void phaseMachineKeepsItsPaceAndDrawsItsStrip() {
        PhaseMachine slow = new PhaseMachine(40, 40, 1);
        for (int i = 0; i < 6; i++) {
            slow.advance();
        }
        // Pace 1 advances the counter every other step, so six steps give 3.
        assertEquals(3, slow.counter);
        new PhaseMachine(40, 40, 3).draw(r);
        // The blank strip of phase 3 shows as white at 63, 47.
        assertEquals(0xffffff, at(63, 47));
    }

    @Test
    public void throbberCoversTheElapsedPartOfItsSquare() {
        Throbber throbber = new Throbber();
        throbber.target = new Widget();
        throbber.target.spriteId = 999;
        throbber.duration = 1000;
        throbber.startTime = System.currentTimeMillis() - 500;
        throbber.drawFrame(50, 50, r);
        // At half time, 50, 45 stays white and 50, 55 is 0x333333.
        assertEquals(0xffffff, at(50, 45));
        assertEquals(0x333333, at(50, 55));
        // overrideX makes resolveX return overrideXValue.
        Settings.overrideX = true;
        Settings.overrideXValue = 7;
        assertEquals(7, throbber.resolveX());
    }

    @Test
    public void layoutShiftsFixedItemsAndDropsDoneOnes() {
        Layout layout = new Layout();
        Child fixed = new Child();
        fixed.fixed = true;
        fixed.width = 10;
        fixed.height = 2;
        layout.items.addElement(fixed);
        layout.drawAll(r, 0xff0000, 100, 10);
        // A fixed item of height 2 is drawn 14 rows below y 100, not at it.
        assertEquals(0xff0000, at(5, 114));
        assertEquals(0, at(5, 100));
        fixed.done = true;
        Child next = new Child();
        next.done = true;
        layout.items.addElement(next);
        layout.reset((byte) 1, 1);
        // reset drops done items, and both are done, leaving none.
        assertEquals(0, layout.items.size());
    }

    @Test
    public void cleanerClampsItsDepthAndWorkerReleasesById() {
        Resources.load(1);
        Resources.load(2);
        Resources.load(3);
        CleanupState.inProgress = true;
        // Depth 99 is clamped to the newest listed image, 3.
        new Cleaner(99).run();
        assertNull(ResourceCache.instance.get("3"));
        // run clears inProgress and counts one finished pass.
        assertFalse(CleanupState.inProgress);
        assertEquals(1, CleanupState.finished);
        // -5 is clamped to index 0, the oldest image, 1.
        new Cleaner(-5).run();
        assertNull(ResourceCache.instance.get("1"));
        // Only image 2 is left, at index 0.
        new Worker(0).run();
        assertEquals(0, Storage.items.size());
        assertNull(ResourceCache.instance.get("2"));
    }

    @Test
    public void boundsCheckerAndDecryptingStream() throws Exception {
        Viewport.width = 100;
        Viewport.height = 100;
        // x 100 is in bounds for width 100 and 101 is not; y 130 still passes.
        assertTrue(new BoundsChecker(100, 130).isInBounds());
        assertFalse(new BoundsChecker(101, 0).isInBounds());
        UiElement element = new UiElement();
        element.type = 202;
        element.state = 8;
        Viewport.elements.addElement(element);
        // An element of type 202 in state 8 makes even 10, 10 out of bounds.
        assertFalse(new BoundsChecker(10, 10).isInBounds());

        // Each byte is inverted, so ~65 reads back as 65.
        DecryptingInputStream in = new DecryptingInputStream(new ByteArrayInputStream(new byte[] { ~65 }));
        assertEquals(65, in.read());
        // End of input reads as -1.
        assertEquals(-1, in.read());
    }
}
