import java.util.Vector;

/**
 * The current map, filled from the server's frames.
 */
public final class GameMap {
    public static int mapId = -1;
    public static Vector pieces = new Vector();
    // Cleared by a map request, set when the server's map arrives.
    static boolean loaded = true;

    // The first piece of this template on the map, or null.
    public static GameChar find(int template) {
        for (int i = 0; i < pieces.size(); i++) {
            GameChar piece = (GameChar) pieces.elementAt(i);
            if (piece.template == template) {
                return piece;
            }
        }
        return null;
    }

    // Waits up to two seconds for the map that was asked for.
    public static void update() {
        // Deadline of 2000 ms. Waking every 100 ms re-checks it, so a missed notify costs at most
        // 100 ms.
        long end = System.currentTimeMillis() + 2000L;
        synchronized (GameMap.class) {
            // If loaded stays false, the wait ends at the deadline with the old map still in
            // place.
            while (!loaded && System.currentTimeMillis() < end) {
                try {
                    GameMap.class.wait(100L);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    static void set(int id, Vector newPieces) {
        synchronized (GameMap.class) {
            mapId = id;
            // Replaced whole, never edited, so readers holding the old Vector see it unchanged.
            pieces = newPieces;
            loaded = true;
            GameMap.class.notifyAll();
        }
    }
}
