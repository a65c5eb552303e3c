import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {

    @BeforeClass
    public static void device() {
        org.microemu.app.Headless.main(new String[0]);
    }

    private static void waitFor(ScreenManager screen) throws InterruptedException {
        for (int i = 0; i < 100 && ScreenManager.current != screen; i++) {
            Thread.sleep(20);
        }
        assertSame(screen, ScreenManager.current);
    }

    @Test
    public void startShowsLanguageThenMainScreenAndTheChatBoxReturnsText() throws Exception {
        // Cleared so waitFor sees the screen this start shows.
        ScreenManager.reset();
        GameMidlet midlet = new GameMidlet();
        midlet.startApp();
        // Waits up to 2 s for the first screen, which must be the language screen.
        waitFor(ScreenManager.languageScreen);
        Display display = Display.getDisplay(midlet);
        assertSame(GameMidlet.screen, display.getCurrent());
        // The clock has ticked more than six times before that screen shows.
        assertTrue(Clock.ticks > 6);

        GameCanvas.getInstance().keyPressed(Canvas.KEY_NUM2);
        // Key 2 stores language 2 and moves to the main screen.
        assertEquals(2, Settings.getInt("indLanguage"));
        assertSame(ScreenManager.mainScreen, ScreenManager.current);

        // The next start finds the stored language and shows the main screen at once.
        ScreenManager.reset();
        // Zeroed so the checker's six-call wait starts over.
        LanguageChecker.callCount = 0;
        waitFor(ScreenManager.mainScreen);

        // Star opens the chat text box and leaves full screen.
        GameCanvas.getInstance().keyPressed(Canvas.KEY_STAR);
        Thread.sleep(200);
        TextBox box = (TextBox) display.getCurrent();
        assertFalse(midlet.fullScreen);
        box.setString("hello");
        // Cancel drops the text and returns to the canvas.
        new MainScreen(midlet, box).commandAction(new Command("Cancel", Command.CANCEL, 1), box);
        Thread.sleep(200);
        assertEquals("", GameMidlet.text);
        assertSame(GameMidlet.screen, display.getCurrent());
        // OK keeps the typed text and restores full screen.
        new MainScreen(midlet, box).commandAction(new Command(Labels.LABEL, Command.OK, 1), box);
        assertEquals("hello", GameMidlet.text);
        assertTrue(midlet.fullScreen);
    }

    @Test
    public void menuListsSupportedFeaturesAndKeysStartStopAndToggle() {
        HomeScreen home = (HomeScreen) ScreenManager.mainScreen;
        home.show();
        // Three entries at state 0; state 17 adds two, the fourth being an ActionItem.
        assertEquals(3, home.entries().size());
        Player.getInstance().state = 17;
        assertEquals(5, home.entries().size());
        assertTrue(home.entries().elementAt(3) instanceof ActionItem);

        // Key 1 starts an auto mode, 0 stops it and # toggles the setting.
        home.keyPressed(Canvas.KEY_NUM1);
        assertFalse(AutoMode.stopped);
        home.keyPressed(Canvas.KEY_NUM0);
        assertTrue(AutoMode.stopped);
        assertFalse(Settings.isEnabled());
        home.keyPressed(Canvas.KEY_POUND);
        assertTrue(Settings.isEnabled());
    }

    @Test
    public void languageCheckerWaitsSixCallsAndStartsOnTheLanguageScreen() {
        LanguageChecker checker = new LanguageChecker();
        LanguageChecker.callCount = 0;
        ScreenManager.reset();
        // Six calls are not enough to show any screen.
        for (int i = 0; i < 6; i++) {
            checker.checkLanguage();
        }
        assertNull(ScreenManager.current);
        Settings.set("indLanguage", "0");
        // The seventh call, with the language stored as 0, shows the language screen.
        checker.checkLanguage();
        assertSame(ScreenManager.languageScreen, ScreenManager.current);
    }
}
