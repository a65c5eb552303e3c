import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
	
	public static String text = "";
	public static GameMidlet midlet;
	public static byte mode = 1;
	public static GameMidlet instance;
	public static int codeValue = 14444;
	public static byte state = 0;	
	public static byte flag = 0;

	public static String name;

	// The game's canvas, and whether it shows full screen.
	public static Displayable screen;
	public boolean fullScreen;
	
	/**
	 * Attaches with false at construction; startApp attaches again with true, on first start and
	 * every resume.
	 */
	public GameMidlet() {
		GameCore.attach(this, false);
	}
	
	protected void startApp() {
		GameCore.attach(this, true);
	}
	
	// Text typed in the chat box: kept in text and recorded in the chat.
	public void handleInput(String s) {
		text = s;
		Registry.get().chat().record(s);
	}
	
	protected void pauseApp() {}
	
	protected void destroyApp(boolean unconditional) {}

}
