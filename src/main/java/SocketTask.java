/*
 * Opens a socket to the given URL on a lowered-priority thread and wires its data streams into the
 * shared ConnectionManager. It then starts a reader thread and a worker thread and sends an
 * opening packet. The manager's connecting flag stays true until that packet is sent. On any
 * failure it pauses half a second and, unless a stop was requested, resets network state, closes
 * the connection and tells the listener.
 */
import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

final class SocketTask
        implements Runnable {
    private final String targetUrl;
    private ConnectionManager manager;

    SocketTask(ConnectionManager manager,
                      String url) {
        this.manager = manager;
        targetUrl = url;
    }

    public final void run() {
        // Clears the static stop flag first, so a stop left over from an earlier attempt cannot
        // hide this attempt's failure.
        ConnectionManager.stopRequested = false;
        new Thread(new BackgroundTask())
                .start();
        manager.connecting = true;
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        manager.running = true;
        try {
            manager.connection = (SocketConnection) Connector.open(targetUrl);
            ConnectionManager.attachOutput(manager,
                    manager.connection.openDataOutputStream());
            manager.input = manager.connection.openDataInputStream();
            new Thread(ConnectionManager.createReader(manager))
                    .start();
            manager.workerThread = new Thread(new ConnectionWorker(manager));
            manager.workerThread.start();
            manager.connectedAt = System.currentTimeMillis();
            // An exception from this first send still goes to the failure path below.
            ConnectionManager.sendPacket(manager,
                    new Packet((byte) -27));
            manager.connecting = false;
            return;
        } catch (Exception e) {
            try {
                // The pause lets a stop issued meanwhile set stopRequested before the check below.
                Thread.sleep(500L);
            } catch (InterruptedException e1) {}
            // Report the failure unless the connection was stopped on purpose
            if (!ConnectionManager.stopRequested
                    && manager.listener
                    != null) {
                NetworkState.reset();
                manager.closeConnection();
                manager.listener.notifyDisconnected();
            }
            return;
        }
    }

}
