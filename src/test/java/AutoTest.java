import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The auto features, with the frames they send read off the queue: a map request is answered
 * from maps, as the server would.
 */
public class AutoTest {
    /**
     * The real send queue: frames are read off it here instead of going to a socket.
     */
    private static final Vector queue = ConnectionManager.instance.queue;
    private static final Vector[] maps = new Vector[100];
    private static final StringBuffer sent = new StringBuffer();

    @BeforeClass
    public static void device() {
        org.microemu.app.Headless.main(new String[0]);
        // Drains the queue every 5 ms, logging each frame as its code and then its ints, each
        // frame ending with |.
        new Thread() {
            public void run() {
                while (true) {
                    synchronized (queue) {
                        while (!queue.isEmpty()) {
                            byte[] frame = (byte[]) queue.elementAt(0);
                            queue.removeElementAt(0);
                            sent.append(frame[0]);
                            // Ints start at byte 3, after the code byte and the two-byte length;
                            // frame -123 is logged by its code only.
                            for (int i = 3; frame[0] != -123 && i < frame.length; i += 4) {
                                // Rebuilds a big-endian int: bytes 0, 0, 0, 90 give 90.
                                sent.append(' ').append(
                                        (frame[i] << 24) | ((frame[i + 1] & 255) << 16) | ((frame[i + 2] & 255) << 8) | (frame[i + 3] & 255));
                            }
                            sent.append('|');
                            // A map request's first int is the map id, and frame[6] is its low
                            // byte, so map ids here stay below 128.
                            if (frame[0] == MessageHandler.MAP) {
                                GameMap.set(frame[6], maps[frame[6]]);
                            }
                        }
                    }
                    Utils.sleep(5);
                }
            }
        }.start();
    }

    private static String sent() {
        // Gives the drain thread 50 ms, ten of its 5 ms rounds, to log what was sent.
        Utils.sleep(50);
        // Locks the queue so the drain thread cannot append while the buffer is read and cleared.
        synchronized (queue) {
            String s = sent.toString();
            sent.setLength(0);
            return s;
        }
    }

    private static GameChar piece(int id, int template, int x, int y, int alive) {
        GameChar c = new GameChar();
        c.id = id;
        c.template = template;
        c.x = x;
        c.y = y;
        c.alive = alive;
        // alive 0 marks a dead piece and any positive value a live one.
        c.life = 1;
        c.visible = true;
        return c;
    }

    private static Vector map(GameChar a, GameChar b) {
        Vector v = new Vector();
        v.addElement(a);
        v.addElement(b);
        return v;
    }

    @Before
    public void world() {
        Player p = Player.getInstance();
        p.x = 20;
        p.y = 30;
        p.hp = 600;
        p.maxHp = 1000;
        p.mp = 200;
        p.maxMp = 500;
        p.state = 0;
        p.taskId = 20;
        p.task.index = 0;
        p.task.subTasks = new String[3];
        p.effects = new Vector();
        GameChar.active = true;
        // Map 1 has one live piece, 101 at 90, 20, and one dead one, 102.
        GameMap.set(1, map(piece(101, 10, 90, 20, 100), piece(102, 10, 30, 30, 0)));
        // Map 74 holds piece 741 of template 69, which DanhHeo hunts, beside a template 10 piece.
        maps[74] = map(piece(741, 69, 60, 30, 50), piece(742, 10, 25, 30, 50));
        // Discards anything logged before this test.
        sent();
    }

    @Test
    public void tuDanhWalksToTheLivePieceAttacksItAndPlacesTheHitEffect() {
        AutoMode mode = new TuDanh();
        mode.start();
        mode.update();
        // -40 walks to x 90, y 20, then -41 attacks piece 101.
        assertEquals("-40 90 20|-41 101|", sent());
        Image screen = Image.createImage(176, 100);
        screen.getGraphics().setColor(0);
        screen.getGraphics().fillRect(0, 0, 176, 100);
        int[] pixel = new int[1];
        // Redraws until the pixel at the hit point turns opaque white, at most 50 times 20 ms.
        for (int i = 0; i < 50 && pixel[0] != -1; i++) {
            Utils.sleep(20);
            Scene.getInstance().draw(new Renderer(screen.getGraphics()));
            screen.getRGB(pixel, 0, 1, 90, 20, 1, 1);
        }
        // Only the RGB part is compared; the alpha byte is masked off.
        assertEquals(0xffffff, pixel[0] & 0xffffff);

        ((GameChar) GameMap.pieces.elementAt(0)).alive = 0;
        // With the only live piece dead, nothing is sent.
        mode.update();
        assertEquals("", sent());
    }

    @Test
    public void danhHeoGoesToMap74ThenHitsTemplate69AndUsesItemsByMpAndHp() {
        AutoMode mode = new DanhHeo();
        mode.start();
        mode.update();
        // -29 asks for map 74, which the drain thread answers from maps.
        assertEquals("-29 74 -2|", sent());
        assertEquals(74, GameMap.mapId);
        mode.update();
        // Walks to 741 and attacks it, then uses item 17 for mp 200 of 500 and item 16 for hp 600
        // of 1000.
        assertEquals("-40 60 30|-41 741|-43 17|-43 16|", sent());

        // Effect 21 with two seconds left holds the hp potion back; one second does not.
        Player p = Player.getInstance();
        Effect effect = new Effect();
        effect.template.id = 21;
        effect.duration = 10;
        // Started 8 s ago with duration 10, so two seconds are left.
        effect.startTime = (int) (System.currentTimeMillis() / 1000L) - 8;
        p.effects.addElement(effect);
        // Mp 250 of 500 is no longer low enough for item 17.
        p.mp = 250;
        mode.update();
        assertEquals("-41 741|", sent());
        // Now nine seconds have gone and one is left, so the effect no longer holds the potion
        // back.
        effect.startTime -= 1;
        // Hp 750 of 1000 uses no potion and 749 does, so the bound sits at 750.
        p.hp = 750;
        mode.update();
        assertEquals("-41 741|", sent());
        p.hp = 749;
        mode.update();
        assertEquals("-41 741|-43 16|", sent());

        // Index 2 of three subtasks makes the mode send -44 with task 20 and subtask 2.
        p.task.index = 2;
        mode.update();
        assertEquals("-44 20 2|", sent());
        // Hp 0 stops the mode before it sends anything.
        p.hp = 0;
        mode.update();
        assertTrue(AutoMode.stopped);
        assertEquals("", sent());
    }

    @Test
    public void autoTaskSendsOnceAtState3OnlyWithTheSettingOn() {
        Player p = Player.getInstance();
        Feature off = new AutoTask("Hero");
        // Only the AutoTask made after the setting is on acts on it.
        Settings.set("enabled", "1");
        Feature on = new AutoTask("Hero");
        p.state = 3;
        off.handle(p, (byte) 0, (byte) 0);
        assertEquals("", sent());
        on.handle(p, (byte) 0, (byte) 0);
        // Called twice but sent once.
        on.handle(p, (byte) 0, (byte) 0);
        assertEquals("-123|", sent());
        // Not supported at state 3 but supported again at state 17.
        assertFalse(on.isSupported(p));
        p.state = 17;
        assertTrue(on.isSupported(p));
    }

    @Test
    public void returnTaskShowsOnlyAfterTheStateRises() {
        Player p = Player.getInstance();
        p.state = 3;
        Feature item = new ActionItem();
        assertFalse(item.isSupported(p));
        p.state = 4;
        assertTrue(item.isSupported(p));
    }

    @Test
    public void sweepVisitsMapsFrom15AndStopsWhereALivePieceStands() {
        for (int i = 15; i < 30; i++) {
            // Only the second piece on map 17 is alive.
            maps[i] = map(piece(i * 10, 13, 160, 10, 0), piece(i * 10 + 1, 10, 50, 50, i == 17 ? 80 : 0));
        }
        GameMap.set(1, map(piece(103, 13, 160, 10, 0), piece(104, 10, 20, 30, 0)));
        // run is called on this thread, so the sweep has finished before the asserts.
        new Ticker().run();
        assertEquals(17, GameMap.mapId);
        // Walks to 160, 10 first, then asks for maps 15, 16 and 17 in turn.
        assertEquals("-40 160 10|-29 15 -1|-29 16 -1|-29 17 -1|", sent());
    }
}
