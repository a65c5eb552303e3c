/*
 * Stand-in for the game's server, for trying the client on this machine. It is not the game's
 * server: it reads a small world file of its own (world.txt beside it), answers the client's hello
 * (-27) with the player and the player's map and a map request (-29) with that map, and prints every
 * frame it gets with its fields. Frames: a code byte, a short length, then the fields.
 *
 * Run: java -cp target/classes server.GameServer stubs/server/world.txt 7878
 */
package server;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public final class GameServer implements Runnable {
    private final Socket socket;
    private final String worldFile;
    private Hashtable player;
    private final Vector effects = new Vector();
    private final Vector pieces = new Vector();

    private GameServer(Socket socket, String worldFile) {
        this.socket = socket;
        this.worldFile = worldFile;
    }

    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(Integer.parseInt(args[1]));
        System.out.println("stand-in server on port " + args[1] + ", world " + args[0]);
        while (true) {
            new Thread(new GameServer(server.accept(), args[0])).start();
        }
    }

    public void run() {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                byte code = in.readByte();
                byte[] data = new byte[in.readUnsignedShort()];
                in.readFully(data);
                System.out.println("frame " + code + fields(code, data));
                DataInputStream body = new DataInputStream(new ByteArrayInputStream(data));
                if (code == -27) {
                    readWorld();
                    sendPlayer(out);
                    sendMap(out, number(player, "map"));
                } else if (code == -29) {
                    sendMap(out, body.readInt());
                }
            }
        } catch (IOException e) {
            System.out.println("client gone: " + e);
        }
    }

    // -123 carries three strings; every other frame of the client carries ints.
    private static String fields(byte code, byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        StringBuffer sb = new StringBuffer();
        while (in.available() > 0) {
            sb.append(' ').append(code == -123 ? "\"" + in.readUTF() + "\"" : String.valueOf(in.readInt()));
        }
        return sb.toString();
    }

    // Lines of "kind key=value ...": one player, its effects, and the pieces of each map.
    private void readWorld() throws IOException {
        effects.removeAllElements();
        pieces.removeAllElements();
        BufferedReader reader = new BufferedReader(new FileReader(worldFile));
        String line;
        while ((line = reader.readLine()) != null) {
            StringTokenizer tokens = new StringTokenizer(line);
            if (line.startsWith("#") || !tokens.hasMoreTokens()) {
                continue;
            }
            String kind = tokens.nextToken();
            Hashtable values = new Hashtable();
            while (tokens.hasMoreTokens()) {
                String token = tokens.nextToken();
                int eq = token.indexOf('=');
                values.put(token.substring(0, eq), token.substring(eq + 1));
            }
            if (kind.equals("player")) {
                player = values;
            } else if (kind.equals("effect")) {
                effects.addElement(values);
            } else if (kind.equals("piece")) {
                pieces.addElement(values);
            }
        }
        reader.close();
    }

    private void sendPlayer(DataOutputStream out) throws IOException {
        Frame frame = new Frame();
        frame.body.writeUTF((String) player.get("name"));
        String[] keys = { "id", "hp", "maxHp", "mp", "maxMp", "state", "waiting", "taskId", "taskIndex" };
        for (int i = 0; i < keys.length; i++) {
            frame.body.writeInt(number(player, keys[i]));
        }
        StringTokenizer subTasks = new StringTokenizer((String) player.get("subTasks"), ",");
        frame.body.writeInt(subTasks.countTokens());
        while (subTasks.hasMoreTokens()) {
            frame.body.writeUTF(subTasks.nextToken());
        }
        frame.body.writeInt(effects.size());
        for (int i = 0; i < effects.size(); i++) {
            frame.body.writeInt(number((Hashtable) effects.elementAt(i), "id"));
            frame.body.writeInt(number((Hashtable) effects.elementAt(i), "duration"));
        }
        frame.send(out, (byte) -28);
    }

    // The map's pieces, with the player now standing on it.
    private void sendMap(DataOutputStream out, int map) throws IOException {
        player.put("map", String.valueOf(map));
        Frame frame = new Frame();
        frame.body.writeInt(map);
        frame.body.writeInt(number(player, "x"));
        frame.body.writeInt(number(player, "y"));
        Vector onMap = new Vector();
        for (int i = 0; i < pieces.size(); i++) {
            if (number((Hashtable) pieces.elementAt(i), "map") == map) {
                onMap.addElement(pieces.elementAt(i));
            }
        }
        frame.body.writeInt(onMap.size());
        String[] keys = { "id", "template", "x", "y", "alive", "life", "visible" };
        for (int i = 0; i < onMap.size(); i++) {
            for (int k = 0; k < keys.length; k++) {
                frame.body.writeInt(number((Hashtable) onMap.elementAt(i), keys[k]));
            }
        }
        frame.send(out, (byte) -29);
        System.out.println("sent map " + map + " with " + onMap.size() + " pieces");
    }

    private static int number(Hashtable values, String key) {
        String value = (String) values.get(key);
        return value == null ? 0 : Integer.parseInt(value);
    }

    private static final class Frame {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream body = new DataOutputStream(bytes);

        void send(DataOutputStream out, byte code) throws IOException {
            synchronized (out) {
                out.writeByte(code);
                out.writeShort(bytes.size());
                out.write(bytes.toByteArray());
                out.flush();
            }
        }
    }
}
