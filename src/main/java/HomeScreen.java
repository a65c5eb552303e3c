import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * The main screen: the connection, the player, the map, the menu of auto features and the chat.
 * Keys 1-9 start a menu entry, 0 stops it, # toggles the setting, * opens the chat box.
 */
final class HomeScreen extends ScreenManager implements ConnectionListener {
    static final String SERVER = "socket://localhost:7878";
    private static final String SWEEP = "Map sweep";

    private final AutoMode tuDanh = new TuDanh();
    private final AutoMode danhHeo = new DanhHeo();
    private Feature returnTask;
    private boolean connected;
    private boolean offline;
    // The entry whose loop runs, or null.
    private Object running;

    public final void show() {
        super.show();
        Session.current = true;
        // Set on the first show only, so showing again neither reconnects nor replaces the
        // listener.
        if (!connected) {
            connected = true;
            returnTask = new ActionItem();
            ConnectionManager.instance.listener = this;
            // A stored "server" setting wins over the localhost default.
            ConnectionManager.instance.connect(Settings.get("server", SERVER));
        }
    }

    public final void notifyDisconnected() {
        // Only changes the status line; nothing here reconnects.
        offline = true;
    }

    // The menu as it stands: the auto modes, the features while supported, the sweep.
    final Vector entries() {
        Vector entries = new Vector();
        entries.addElement(tuDanh);
        entries.addElement(danhHeo);
        // A fresh Auto Nhiem Vu reads the setting and the name as they are now.
        Feature[] features = { running instanceof AutoTask ? (Feature) running
                : new AutoTask(GameMidlet.name), returnTask };
        for (int i = 0; i < features.length; i++) {
            if (features[i].isSupported(Player.getInstance())) {
                entries.addElement(features[i]);
            }
        }
        // The sweep is a String constant, matched by identity in start.
        entries.addElement(SWEEP);
        return entries;
    }

    public final void keyPressed(int keyCode) {
        if (keyCode >= Canvas.KEY_NUM1 && keyCode <= Canvas.KEY_NUM9) {
            Vector entries = entries();
            // Key 1 is entry 0. Keys past the end of the list do nothing.
            if (keyCode - Canvas.KEY_NUM1 < entries.size()) {
                // The list is rebuilt on each press, so a key can map to another entry once the
                // features change.
                start(entries.elementAt(keyCode - Canvas.KEY_NUM1));
            }
        } else if (keyCode == Canvas.KEY_NUM0) {
            stop();
        } else if (keyCode == Canvas.KEY_POUND) {
            // Toggles between "0" and "1".
            Settings.set("enabled", Settings.isEnabled() ? "0" : "1");
        } else if (keyCode == Canvas.KEY_STAR) {
            TextBox box = new TextBox("Chat", "", 100, TextField.ANY);
            box.addCommand(new Command(Labels.LABEL, Command.OK, 1));
            box.addCommand(new Command("Cancel", Command.CANCEL, 1));
            box.setCommandListener(new MainScreen(GameMidlet.instance, box));
            // Full screen is off while the chat box shows.
            GameMidlet.instance.fullScreen = false;
            Display.getDisplay(GameMidlet.instance).setCurrent(box);
        }
    }

    final void start(final Object entry) {
        // Stopping first ends any running loop, because running no longer matches its entry.
        stop();
        if (entry == SWEEP) {
            // The sweep is never recorded in running.
            new Thread(new Ticker()).start();
            return;
        }
        if (entry instanceof AutoMode) {
            ((AutoMode) entry).start();
        }
        // Set after start so the loop's first check sees stopped cleared and running matching.
        running = entry;
        new Thread(new Runnable() {
            public void run() {
                loop(entry);
            }
        }).start();
    }

    final void stop() {
        running = null;
        // Stops every auto mode, because stopped is shared.
        AutoMode.stop(true);
    }

    // The running entry's loop, off the paint thread.
    final void loop(Object entry) {
        // A new start replaces running, so an old loop ends after its current step.
        while (running == entry && !(entry instanceof AutoMode && AutoMode.stopped)) {
            if (entry instanceof AutoMode) {
                ((AutoMode) entry).update();
            } else {
                ((Feature) entry).handle(Player.getInstance(), (byte) 0, (byte) 0);
            }
            Utils.sleep(200L);
        }
        // Clears running only if no other entry took over meanwhile.
        if (running == entry) {
            running = null;
        }
    }

    public final void paint(Graphics g) {
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        int h = font.getHeight();
        int width = GameCanvas.getInstance().getWidth();
        g.setFont(font);
        Player p = Player.getInstance();
        g.setColor(NetworkState.online ? 0x00ff00 : 0xff4040);
        text(g, (NetworkState.online ? "Online" : offline ? "Offline" : "Connecting")
                + "  Auto NV: " + (Settings.isEnabled() ? "on" : "off"), 0);
        g.setColor(0xffffff);
        text(g, (GameMidlet.name == null ? "-" : GameMidlet.name) + "  HP " + p.hp + "/" + p.maxHp
                + "  MP " + p.mp + "/" + p.maxMp, h);
        text(g, "State " + p.state + "  Task " + p.taskId + "." + p.task.index + "  Map "
                + GameMap.mapId + " (" + p.x + "," + p.y + ")", 2 * h);

        // The map area starts below three text rows plus 2 px; h = 12 gives 38. The menu starts 66
        // px lower.
        int top = 3 * h + 2;
        g.setColor(0x203020);
        g.fillRect(0, top, width, 64);
        g.translate(0, top);
        Vector pieces = GameMap.pieces;
        for (int i = 0; i < pieces.size(); i++) {
            GameChar piece = (GameChar) pieces.elementAt(i);
            if (piece.visible) {
                g.setColor(piece.alive > 0 ? 0xff8000 : 0x808080);
                // A 5x5 square centred on the piece, with map coordinates used directly as pixels.
                g.fillRect(piece.x - 2, piece.y - 2, 5, 5);
            }
        }
        g.setColor(0x00ffff);
        g.fillRect(p.x - 2, p.y - 2, 5, 5);
        Scene.getInstance().draw(new Renderer(g));
        // Undoes the translate, so later rows use screen coordinates.
        g.translate(0, -top);

        int y = top + 66;
        Vector entries = entries();
        for (int i = 0; i < entries.size(); i++) {
            Object entry = entries.elementAt(i);
            g.setColor(entry == running ? 0xffff00 : 0xcccccc);
            text(g, (i + 1) + ". " + entry, y);
            y += h;
        }
        Vector lines = Registry.get().chat().entries;
        // Shows up to three lines ending at Session.position. An empty chat gives last = -1 and
        // draws none.
        int last = Math.min(Session.position, lines.size() - 1);
        g.setColor(0x80c0ff);
        for (int i = Math.max(0, last - 2); i <= last; i++) {
            text(g, (String) lines.elementAt(i), y);
            y += h;
        }
        g.setColor(0x808080);
        text(g, "*: chat  #: Auto NV  0: stop", GameCanvas.getInstance().getHeight() - h);
    }

    private static void text(Graphics g, String s, int y) {
        g.drawString(s, 2, y, Graphics.TOP | Graphics.LEFT);
    }
}
