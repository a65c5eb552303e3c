public final class Labels {
    /**
     * Label of the chat box's OK command.
     */
    public static final String LABEL = "OK";
}
