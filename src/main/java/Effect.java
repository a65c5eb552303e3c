public final class Effect {
    public final Template template = new Template();
    // Seconds it lasts, from startTime in seconds since the epoch.
    public int duration;
    /**
     * MessageHandler sets this to the arrival time, not a time from the server.
     */
    public int startTime;

    public static final class Template {
        public int id;
    }
}
