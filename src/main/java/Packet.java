import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One frame of the game's protocol: the code, a short length, then the bytes written to out.
 */
public final class Packet {
    public byte code;
    public DataOutputStream out;
    private ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public Packet(byte code) {
        this.code = code;
        out = new DataOutputStream(bytes);
    }

    public final byte[] toFrame() {
        // The data is copied, so cleanup after queueing leaves the queued frame intact.
        byte[] data = bytes.toByteArray();
        byte[] frame = new byte[data.length + 3];
        frame[0] = code;
        // Big-endian 16-bit length, so a body must stay under 65536 bytes. 300 bytes gives 0x01,
        // 0x2C.
        frame[1] = (byte) (data.length >> 8);
        frame[2] = (byte) data.length;
        System.arraycopy(data, 0, frame, 3, data.length);
        return frame;
    }

    // Drops the body once the frame has been queued.
    public final void cleanup() {
        try {
            out.close();
        } catch (IOException e) {
        }
        bytes.reset();
    }
}
