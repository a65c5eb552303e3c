public interface ConnectionListener {

    /**
     * Called from reportLost, on the reader or the watchdog thread, not the paint thread.
     */
    void notifyDisconnected();
}
