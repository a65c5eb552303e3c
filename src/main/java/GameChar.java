/**
 * A character or piece on the map.
 */
public class GameChar {
    // True while the player is in the world that the server sent.
    public static boolean active;

    public int id;
    public int template;
    public int x, y;
    public int alive;
    public int life;
    public boolean visible;
    public boolean waiting;

    public static Player getPlayer() {
        return Player.getInstance();
    }

    // Moves the player and tells the server.
    public static void moveTo(int x, int y) {
        Player player = Player.getInstance();
        player.x = x;
        player.y = y;
        // The position changes locally before the server answers. MOVE sends x, then y.
        Service.getInstance().send(MessageHandler.MOVE, new int[] { x, y });
    }
}
