/**
 * Automatic attack mode that anchors on where the player stood at start and runs a per-tick
 * decision: stop the mode, defer while the player waits, clear the selection when there is no
 * primary target, or attack around that anchor.
 */
public final class TuDanh
        extends AutoMode {
    public final void start() {
        super.start();
        primaryType = TargetType.NONE;
        secondaryType = TargetType.ALL;
        // The anchor coordinates are passed to attack on every update, so they must be captured
        // here before update runs.
        startX = GameChar.getPlayer().x;
        startY = GameChar.getPlayer().y;
    }

    public final void update() {
        refresh();
        if (AutoMode.shouldStop()
                && GameChar.active) {
            AutoMode.stop(true);
            return;
        }
        updateTargets();
        if (!AutoMode.skipCheck
                && GameChar.getPlayer().waiting) {
            onWaiting();
            return;
        }
        // Since start sets secondaryType to ALL, this clears the selection whenever primaryType is
        // still NONE, whatever idle holds.
        if (primaryType
                == TargetType.NONE
                && (idle
                || secondaryType
                == TargetType.ALL)) {
            selectTarget(-1);
            selectPosition(-1,
                    -1);
            return;
        }
        if (GameChar.active) {
            attack(primaryType,
                    secondaryType,
                    startX,
                    startY);
        }
    }

    protected final Marker pickTarget(GameChar node,
            int distance, int skill,
            GameChar player,
            boolean flag) {
        // Both branches return the node's position; the skill fires only when auto configuration
        // is enabled with at least one target.
        if (AutoConfig.enabled
                && AutoConfig.targets.size()
                > 0) {
            useSkill(skill,
                    flag);
            return AutoMode.position(node.x,
                    node.y);
        }
        return AutoMode.position(node.x,
                node.y);
    }

    public final String toString() {
        return "T\u1ef1 \u0111\u00e1nh";
    }
}
