public final class ActionItem
        extends Feature {
    // Snapshot of the player's state taken when this action is created.
    private int state = Player.getInstance().state;

    public final boolean isSupported(Player player) {
        // Visible only once the player's state exceeds the creation-time snapshot; equal state
        // stays hidden.
        if (player.state
                > state)
            return true;
        return false;
    }

    public final void handle(Player player, byte b, byte b1) {
    }

    public final String toString() {
        return "Tr\u1ea3 NV";
    }
}
