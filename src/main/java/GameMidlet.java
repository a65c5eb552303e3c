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
	
	protected void pauseApp() {}
	
	protected void destroyApp(boolean unconditional) {}

}
