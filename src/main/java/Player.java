import java.util.Vector;

/**
 * The player, filled from the server's frames.
 */
public final class Player extends GameChar {
    /**
     * A single instance made at class load, so getInstance never returns null.
     */
    private static final Player player = new Player();

    public int state;
    public int hp, mp, maxHp, maxMp;
    public int taskId;
    public TaskInfo task = new TaskInfo();
    // Effect entries on the player.
    public Vector effects = new Vector();

    public static Player getInstance() {
        return player;
    }

    public final void useItem(int itemId) {
        Service.getInstance().send(MessageHandler.USE_ITEM, new int[] { itemId });
    }

    // Asks the server for a change to map mapId; GameMap.update waits for the answer.
    public final void refresh(int mapId, int zone) {
        // Cleared before sending, so a fast reply's loaded flag is not overwritten.
        GameMap.loaded = false;
        Service.getInstance().send(MessageHandler.MAP, new int[] { mapId, zone });
    }
}
