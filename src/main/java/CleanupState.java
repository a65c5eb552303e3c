public final class CleanupState {
    // Set by whoever starts a Cleaner or Worker; they clear it when done.
    public static boolean inProgress;
    public static int finished;

    public static void onFinished() {
        // Counts completions. It is not reset or synchronized here.
        finished++;
    }
}
