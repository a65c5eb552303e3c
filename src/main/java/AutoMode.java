/**
 * The running auto mode. The main screen starts one and calls update in a loop off the paint
 * thread until it stops.
 */
public abstract class AutoMode {
    // Lets an update act while the player is waiting.
    public static boolean skipCheck;
    /**
     * Starts true, so nothing counts as running until start clears it. It is shared by every mode.
     */
    static boolean stopped = true;

    protected int primaryType = TargetType.ALL;
    protected int secondaryType = TargetType.ALL;
    // True when the last look at the map found nothing to attack.
    protected boolean idle;
    protected int startX, startY;
    // Template and id of the pieces to attack; -1 takes any.
    protected int targetTemplate = -1, targetId = -1;
    protected GameChar target;
    protected Marker position;

    /**
     * One step of the mode. HomeScreen.loop calls it every 200 ms until it stops.
     */
    protected abstract void update();

    /**
     * Clears the per-run state only. The target filter and the types carry over unless initialize
     * runs.
     */
    public void start() {
        stopped = false;
        idle = false;
        target = null;
        position = null;
    }

    protected final void initialize() {
        primaryType = TargetType.ALL;
        secondaryType = TargetType.ALL;
        setTarget(-1, -1);
    }

    public static void stop(boolean stop) {
        stopped = stop;
    }

    // A dead player ends the mode.
    public static boolean shouldStop() {
        // Zero or negative hp counts as dead.
        return Player.getInstance().hp <= 0;
    }

    public static Marker position(int x, int y) {
        return new Marker(x, y);
    }

    // Drops the target once it is dead or gone from the map.
    protected final void refresh() {
        // GameChar keeps Object's equals, so contains compares identity. A new map from
        // GameMap.set always drops the held target.
        if (target != null && (!isLive(target) || !GameMap.pieces.contains(target))) {
            target = null;
        }
    }

    // Targets the secondary type while the map has a live piece of it, else nothing.
    protected final void updateTargets() {
        Player player = Player.getInstance();
        // Integer.MAX_VALUE lets a piece at any distance through, so this searches the whole map.
        idle = nearest(secondaryType, player.x, player.y, Integer.MAX_VALUE) == null;
        // Under NONE, nearest returns null without looking at the map.
        primaryType = idle ? TargetType.NONE : secondaryType;
    }

    protected void onWaiting() {
        Utils.sleep(500L);
    }

    protected final void selectTarget(int id) {
        targetId = id;
        // A negative id lets nearest take any id, and the held target is dropped.
        if (id < 0) {
            target = null;
        }
    }

    protected final void selectPosition(int x, int y) {
        // Only x is tested. A negative x clears the position whatever y is.
        position = x < 0 ? null : new Marker(x, y);
    }

    protected final void setTarget(int template, int id) {
        targetTemplate = template;
        targetId = id;
    }

    // Asks for the map, waits for it, then moves to x, y unless either is negative.
    protected final void goToMap(int mapId, int zone, int x, int y) {
        Player.getInstance().refresh(mapId, zone);
        GameMap.update();
        // A negative x or y changes the map without moving the player.
        if (x >= 0 && y >= 0) {
            GameChar.moveTo(x, y);
        }
    }

    // Attacks the live piece nearest to x, y: of the primary type, else of the secondary.
    protected final void attack(int primary, int secondary, int x, int y) {
        GameChar node = nearest(primary, x, y, Integer.MAX_VALUE);
        if (node == null) {
            node = nearest(secondary, x, y, Integer.MAX_VALUE);
        }
        hit(node);
    }

    // Attacks the nearest live target within range of the player.
    protected final void attackNearby(int range) {
        Player player = Player.getInstance();
        hit(nearest(TargetType.ALL, player.x, player.y, range));
    }

    protected Marker pickTarget(GameChar node, int distance, int skill, GameChar player,
            boolean flag) {
        return position(node.x, node.y);
    }

    protected final void useSkill(int skill, boolean flag) {
        // The id is -1 when no target is held.
        Service.getInstance().send(MessageHandler.SKILL,
                new int[] { skill, flag ? 1 : 0, target == null ? -1 : target.id });
    }

    private void hit(GameChar node) {
        if (node == null) {
            return;
        }
        Player player = Player.getInstance();
        target = node;
        // Manhattan distance. A piece at (10,5) with the player at (3,1) gives 7 + 4 = 11.
        int distance = Math.abs(node.x - player.x) + Math.abs(node.y - player.y);
        position = pickTarget(node, distance, 0, player, false);
        // The player moves only when the spot is more than 22 away on some axis. A nearer target
        // is hit from where the player stands.
        if (Math.abs(position.x - player.x) > 22 || Math.abs(position.y - player.y) > 22) {
            GameChar.moveTo(position.x, position.y);
        }
        Service.getInstance().send(MessageHandler.ATTACK, new int[] { node.id });
        // Starts one new thread per hit.
        new Thread(new Animator(5, node.x, node.y)).start();
    }

    private static boolean isLive(GameChar piece) {
        // A negative life still counts as live; only zero does not.
        return piece.visible && piece.alive > 0 && piece.life != 0;
    }

    private GameChar nearest(int type, int x, int y, int range) {
        GameChar best = null;
        // Starting at range keeps farther pieces out. With <=, a later piece at equal distance
        // replaces an earlier one.
        int bestDistance = range;
        for (int i = 0; type != TargetType.NONE && i < GameMap.pieces.size(); i++) {
            GameChar piece = (GameChar) GameMap.pieces.elementAt(i);
            int distance = Math.abs(piece.x - x) + Math.abs(piece.y - y);
            if (isLive(piece) && distance <= bestDistance
                    && (targetTemplate < 0 || piece.template == targetTemplate)
                    && (targetId < 0 || piece.id == targetId)) {
                best = piece;
                bestDistance = distance;
            }
        }
        return best;
    }
}
