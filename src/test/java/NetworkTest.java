import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class NetworkTest {
    private int disconnects;

    private void connect(int port) {
        // Counts disconnect notices; each test expects exactly one.
        ConnectionManager.instance.listener = new ConnectionListener() {
            public void notifyDisconnected() {
                disconnects++;
            }
        };
        ConnectionManager.instance.connect("socket://localhost:" + port);
    }

    @Test
    public void helloThenServerFramesFillPlayerAndMapAndClientFramesReachServer() throws Exception {
        // Port 0 takes any free port.
        ServerSocket server = new ServerSocket(0);
        connect(server.getLocalPort());
        Socket socket = server.accept();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // The first frame is the hello: code -27 and length 0, with no body.
        assertEquals(-27, in.readByte());
        assertEquals(0, in.readShort());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream body = new DataOutputStream(bytes);
        body.writeUTF("Hero");
        // Ten ints after the name, in the order the player frame reads them.
        int[] player = { 7, 600, 1000, 200, 500, 17, 0, 20, 1, 2 };
        for (int i = 0; i < player.length; i++) {
            body.writeInt(player[i]);
        }
        body.writeUTF("a");
        body.writeUTF("b");
        // One effect follows, of template 21.
        body.writeInt(1);
        body.writeInt(21);
        body.writeInt(10);
        int[] map = { 74, 20, 30, 1, 741, 69, 60, 30, 50, 1, 1 };
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        out.writeByte(MessageHandler.PLAYER);
        // Every frame is a code byte, a two-byte length, then that many body bytes.
        out.writeShort(bytes.size());
        out.write(bytes.toByteArray());
        out.writeByte(MessageHandler.MAP);
        out.writeShort(map.length * 4);
        for (int i = 0; i < map.length; i++) {
            out.writeInt(map[i]);
        }
        out.flush();
        // Waits up to 2 s for the map frame, which arrives last.
        for (int i = 0; i < 100 && GameMap.mapId != 74; i++) {
            Thread.sleep(20);
        }
        Player p = Player.getInstance();
        assertTrue(NetworkState.online && GameChar.active);
        assertEquals("Hero", GameMidlet.name);
        assertEquals(600, p.hp);
        assertEquals(500, p.maxMp);
        assertEquals(20, p.taskId);
        assertEquals(2, p.task.subTasks.length);
        assertEquals(21, ((Effect) p.effects.elementAt(0)).template.id);
        assertEquals(20, p.x);
        // find looks pieces up by template, not by id.
        assertEquals(69, GameMap.find(69).template);
        assertEquals(741, GameMap.find(69).id);

        p.useItem(16);
        assertEquals(MessageHandler.USE_ITEM, in.readByte());
        // A use-item frame has length 4: one int, the item id.
        assertEquals(4, in.readShort());
        assertEquals(16, in.readInt());

        // Closing the socket must give exactly one disconnect and clear both online and active.
        socket.close();
        for (int i = 0; i < 100 && disconnects == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, disconnects);
        assertFalse(NetworkState.online || GameChar.active);
        server.close();
    }

    @Test
    public void failedConnectResetsAndReportsOffline() throws Exception {
        ServerSocket closed = new ServerSocket(0);
        // Closed at once, so the connect is refused.
        closed.close();
        // Set first so the test can see the failure clear it.
        NetworkState.online = true;
        connect(closed.getLocalPort());
        for (int i = 0; i < 100 && disconnects == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, disconnects);
        assertFalse(NetworkState.online);
        // The failure also clears the connection's running flag.
        assertFalse(ConnectionManager.instance.running);
    }
}
