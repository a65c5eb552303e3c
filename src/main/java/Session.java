/**
 * The chat view: current while the main screen shows it, position at the line it ends on.
 */
public final class Session {
    public static boolean current;
    /**
     * -1 is the position before any line, until commit runs.
     */
    public static int position = -1;
    private static final Session session = new Session();

    public static Session refresh() {
        return session;
    }

    // Scrolls the view to the last line of the chat.
    public final void commit() {
        // An empty chat gives -1 again.
        position = Registry.get().chat().entries.size() - 1;
    }
}
