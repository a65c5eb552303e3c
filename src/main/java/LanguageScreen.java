import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Chooses the language with the keys or a touch, stores it 1-based as "indLanguage" and shows the
 * main screen.
 */
final class LanguageScreen extends ScreenManager {
    private static final String[] LANGUAGES = { "Ti\u1ebfng Vi\u1ec7t", "English" };
    private int selected;

    public final void paint(Graphics g) {
        g.setColor(0xffffff);
        g.drawString("Ng\u00f4n ng\u1eef / Language", 4, 4, Graphics.TOP | Graphics.LEFT);
        for (int i = 0; i < LANGUAGES.length; i++) {
            g.setColor(i == selected ? 0xffff00 : 0xaaaaaa);
            g.drawString((i + 1) + ". " + LANGUAGES[i], 12, 30 + i * 20, Graphics.TOP | Graphics.LEFT);
        }
    }

    public final void keyPressed(int keyCode) {
        // Digit keys pick directly; key 1 picks the first language.
        if (keyCode >= Canvas.KEY_NUM1 && keyCode < Canvas.KEY_NUM1 + LANGUAGES.length) {
            choose(keyCode - Canvas.KEY_NUM1);
            return;
        }
        int action = GameCanvas.getInstance().getGameAction(keyCode);
        if (action == Canvas.UP || action == Canvas.DOWN) {
            // With two languages, up and down both just toggle.
            selected = (selected + 1) % LANGUAGES.length;
        } else if (action == Canvas.FIRE) {
            choose(selected);
        }
    }

    public final void pointerPressed(int x, int y) {
        // Rows are 20 px tall from y = 30; y = 55 gives row 1.
        int row = (y - 30) / 20;
        // y below 30 is checked on its own, because division rounds toward zero: y from 11 to 29
        // would give row 0.
        if (y >= 30 && row < LANGUAGES.length) {
            choose(row);
        }
    }

    private void choose(int index) {
        // Stored 1-based, so index 0 saves "1".
        Settings.set("indLanguage", String.valueOf(index + 1));
        // Reset runs before the main screen shows.
        ScreenManager.reset();
        ScreenManager.mainScreen.show();
    }
}
