public final class Utils {

    /**
     * An interrupt ends the sleep early and is swallowed, not rethrown.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
