/**
 * The writer thread: writes the queued frames in order while the connection runs.
 */
final class ConnectionWorker implements Runnable {
    private final ConnectionManager manager;

    ConnectionWorker(ConnectionManager manager) {
        this.manager = manager;
    }

    public final void run() {
        try {
            while (true) {
                byte[] frame;
                synchronized (manager.queue) {
                    // The loop re-checks after each wake. The lock covers only taking a frame, not
                    // writing it.
                    while (manager.running && manager.queue.isEmpty()) {
                        manager.queue.wait();
                    }
                    // Frames still queued when running goes false are not written.
                    if (!manager.running) {
                        return;
                    }
                    frame = (byte[]) manager.queue.elementAt(0);
                    manager.queue.removeElementAt(0);
                }
                // A write failure ends this thread without a report of its own.
                manager.output.write(frame);
                manager.output.flush();
            }
        } catch (Exception e) {
            // The reader sees the same failure and reports it.
        }
    }
}
