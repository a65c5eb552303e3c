import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;
import javax.microedition.io.SocketConnection;

/**
 * The connection to the game server: SocketTask opens it, a reader and a writer thread serve it.
 */
public final class ConnectionManager {
    public static final ConnectionManager instance = new ConnectionManager();
    // Set when the connection is closed on purpose, so that its end is not reported.
    public static boolean stopRequested;

    public boolean connecting;
    public boolean running;
    public long connectedAt;
    public SocketConnection connection;
    public DataInputStream input;
    public DataOutputStream output;
    public Thread workerThread;
    public ConnectionListener listener;
    // Frames waiting for the writer thread.
    public final Vector queue = new Vector();

    public final void connect(String url) {
        // Returns at once. SocketTask connects on its own thread.
        new Thread(new SocketTask(this, url)).start();
    }

    public static void attachOutput(ConnectionManager manager, DataOutputStream out) {
        manager.output = out;
    }

    public static void sendPacket(ConnectionManager manager, Packet packet) {
        synchronized (manager.queue) {
            // The bytes are copied into the frame now, so the packet can be cleaned up afterwards.
            manager.queue.addElement(packet.toFrame());
            // Wakes the writer thread waiting on the queue.
            manager.queue.notify();
        }
    }

    // Reads frames until the connection ends and hands each to the message handling.
    public static Runnable createReader(final ConnectionManager manager) {
        return new Runnable() {
            public void run() {
                NetworkState.online = true;
                try {
                    while (manager.running) {
                        // Frame layout is one code byte, an unsigned 16-bit length, then that many
                        // bytes. Length bytes 0x01 0x2C read as 300.
                        byte code = manager.input.readByte();
                        byte[] data = new byte[manager.input.readUnsignedShort()];
                        manager.input.readFully(data);
                        // Each body gets its own stream. A handler that reads short cannot shift
                        // the next frame.
                        MessageHandler.onMessage(code,
                                new DataInputStream(new ByteArrayInputStream(data)));
                    }
                } catch (Exception e) {
                    // A deliberate stop or an earlier close ends the loop without a second report.
                    if (!stopRequested && manager.running) {
                        manager.reportLost();
                    }
                }
            }
        };
    }

    // Reports a connection that ended without being stopped on purpose.
    final void reportLost() {
        // online goes false before the close, so the status never shows online on a dead socket.
        NetworkState.reset();
        closeConnection();
        if (listener != null) {
            listener.notifyDisconnected();
        }
    }

    public final void closeConnection() {
        running = false;
        // Emptying and notifying lets the writer see running false and return.
        synchronized (queue) {
            queue.removeAllElements();
            queue.notify();
        }
        try {
            // input and output are closed only when a connection exists. A failing close skips the
            // ones after it.
            if (connection != null) {
                connection.close();
                input.close();
                output.close();
            }
        } catch (Exception e) {
        }
        connection = null;
    }
}
