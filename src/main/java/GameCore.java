import javax.microedition.lcdui.Display;

public final class GameCore {
    private static boolean started;

    /**
     * With false, remembers the MIDlet; with true, the first time only, shows the game's canvas
     * full screen and starts its loop and the SMS scheduler.
     */
    public static void attach(GameMidlet midlet, boolean start) {
        // The false call must come first, because the screens read GameMidlet.instance.
        if (!start) {
            GameMidlet.instance = midlet;
            return;
        }
        // Guards against a second canvas thread and a second scheduler.
        if (started) {
            return;
        }
        started = true;
        GameCanvas canvas = GameCanvas.getInstance();
        canvas.engine = new GameEngine();
        GameMidlet.screen = canvas;
        midlet.fullScreen = true;
        Display.getDisplay(midlet).setCurrent(canvas);
        new Thread(canvas).start();
        Task.start();
    }
}
