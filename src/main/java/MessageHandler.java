import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The client's handling of the server's frames: they fill the player and the map.
 */
public final class MessageHandler {
    // Frame codes beside the hello (-27, SocketTask) and -123 (AutoTask); every field is an int.
    public static final byte PLAYER = -28, MAP = -29, MOVE = -40, ATTACK = -41, SKILL = -42,
            USE_ITEM = -43, CONTINUE_TASK = -44;

    public static void onMessage(byte code, DataInputStream in) throws IOException {
        Player player = Player.getInstance();
        // PLAYER order: name, id, hp, maxHp, mp, maxMp, state, waiting, taskId, task index, then a
        // count of sub-task names, then a count of effects as id and duration pairs.
        if (code == PLAYER) {
            GameMidlet.name = in.readUTF();
            player.id = in.readInt();
            player.hp = in.readInt();
            player.maxHp = in.readInt();
            player.mp = in.readInt();
            player.maxMp = in.readInt();
            player.state = in.readInt();
            player.waiting = in.readInt() != 0;
            player.taskId = in.readInt();
            player.task.index = in.readInt();
            String[] subTasks = new String[in.readInt()];
            for (int i = 0; i < subTasks.length; i++) {
                subTasks[i] = in.readUTF();
            }
            player.task.subTasks = subTasks;
            Vector effects = new Vector();
            // Whole seconds, the same unit as Effect.startTime.
            int now = (int) (System.currentTimeMillis() / 1000L);
            for (int n = in.readInt(); n > 0; n--) {
                Effect effect = new Effect();
                effect.template.id = in.readInt();
                effect.duration = in.readInt();
                effect.startTime = now;
                effects.addElement(effect);
            }
            player.effects = effects;
            GameChar.active = true;
        } else if (code == MAP) {
            // MAP order: map id, player x and y, piece count, then seven ints per piece.
            int mapId = in.readInt();
            player.x = in.readInt();
            player.y = in.readInt();
            Vector pieces = new Vector();
            for (int n = in.readInt(); n > 0; n--) {
                GameChar piece = new GameChar();
                piece.id = in.readInt();
                piece.template = in.readInt();
                piece.x = in.readInt();
                piece.y = in.readInt();
                piece.alive = in.readInt();
                piece.life = in.readInt();
                piece.visible = in.readInt() != 0;
                pieces.addElement(piece);
            }
            // Set last, so threads waiting on the map see the complete list. Other codes are
            // ignored.
            GameMap.set(mapId, pieces);
        }
    }
}
