public final class LanguageChecker extends BaseChecker
{
    /**
     * Static, so shared by all instances; with post-increment the first six calls never show a
     * screen.
     */
    public static int callCount;
    
    public final void checkLanguage() {
        // Skips the first calls; afterwards shows the screen matching the stored language index
        if (callCount++ > 5) {
            // An index of zero or below opens the language screen, and any positive index opens
            // the main screen.
            if (Settings.getInt("indLanguage") <= 0) {
                ScreenManager.reset();
                ScreenManager.languageScreen.show();
                return;
            }
            ScreenManager.reset();
            ScreenManager.mainScreen.show();
        }
    }
}
