/*
 * Handles commands from a text-entry screen. A command labelled Labels.LABEL passes the typed text
 * to the midlet, and any command then switches the display back to the shared game screen in
 * full-screen mode.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

final class MainScreen implements CommandListener {
    private final TextBox textBox;
    private GameMidlet midlet;

    MainScreen(GameMidlet midlet, TextBox textBox) {
        this.midlet = midlet;
        this.textBox = textBox;
    }

    public final void commandAction(Command c, Displayable d) {
        if (c.getLabel()
                .equals(Labels.LABEL))
            midlet.handleInput(textBox.getString());

        Display.getDisplay(GameMidlet.instance)
                .setCurrent(GameMidlet.screen);
        ((Canvas) GameMidlet.screen).setFullScreenMode(true);
        // Keeps the midlet's flag in step with the mode just set on the canvas.
        midlet.fullScreen = true;
    }
}
