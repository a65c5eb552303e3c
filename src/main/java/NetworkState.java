public final class NetworkState {
    // Set by the reader while a connection is up.
    public static boolean online;

    public static void reset() {
        online = false;
        // Going offline also marks the player as out of the world.
        GameChar.active = false;
    }
}
