/**
 * Connect watchdog: a connect still pending after the timeout is given up and reported.
 */
final class BackgroundTask implements Runnable {
    static long timeout = 15000L;

    public final void run() {
        // Sleeps the whole timeout, then checks once: 15 s after start by default.
        Utils.sleep(timeout);
        ConnectionManager manager = ConnectionManager.instance;
        if (manager.connecting && manager.running) {
            manager.reportLost();
        }
    }
}
