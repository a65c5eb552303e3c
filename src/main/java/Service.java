import java.io.IOException;

/**
 * Sends the client's frames through the connection.
 */
public final class Service {
    private static final Service service = new Service();

    public static Service getInstance() {
        return service;
    }

    public static Packet createMessage(byte code) {
        return new Packet(code);
    }

    public final void send(Packet packet) {
        ConnectionManager.sendPacket(ConnectionManager.instance, packet);
    }

    // Sends a frame whose fields are all ints.
    public final void send(byte code, int[] values) {
        Packet packet = createMessage(code);
        try {
            // Each value is written as four big-endian bytes, in array order.
            for (int i = 0; i < values.length; i++) {
                packet.out.writeInt(values[i]);
            }
        } catch (IOException e) {
            // A write failure is only printed; the packet is still sent with what was written.
            e.printStackTrace();
        }
        send(packet);
        packet.cleanup();
    }

    // Drops the frames still waiting to be written.
    public final void reset() {
        ConnectionManager.instance.queue.removeAllElements();
    }
}
