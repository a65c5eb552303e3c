/**
 * Runs one automated step per update call for a task-driven auto mode. It stops the mode when the
 * player's HP is zero or below. While the player is on task 20 and short of its last sub-task, it
 * moves to map 74, targets and attacks nearby, and uses items to restore MP and HP. In every other
 * case it hands control to TaskHelper.continueTask.
 */
public final class DanhHeo
        extends AutoMode {
    public DanhHeo() {
        super.initialize();
    }

    protected final void update() {
        Player player = Player.getInstance();
        if (player.hp
                <= 0) {
            AutoMode.stop(true);
            return;
        }
        // The farming branch runs only before the last sub-task index, so reaching the final
        // sub-task also falls through to TaskHelper.
        if (player.taskId
                == 20
                && player.task.index
                < player.task.subTasks.length
                - 1) {
            // Returning after goToMap means targeting and attacks wait for a later update that
            // finds the player on map 74.
            if (GameMap.mapId
                    != 74) {
                goToMap(74,
                        -2, -1, -1);
                return;
            }
            setTarget(69,
                    -1);
            attackNearby(221);
            // Integer division sets the threshold: with maxMp 101 it is 50, so an MP of 49 uses
            // item 17 and an MP of 50 does not.
            if (Player.getInstance().mp
                    < Player.getInstance().maxMp
                    / 2) {
                Player.getInstance()
                        .useItem(17);
            }
            // Multiplying before dividing gives a threshold of 750 for maxHp 1000.
            if (Player.getInstance().hp
                    < Player.getInstance().maxHp
                    * 3 / 4) {
                int seconds = (int) (System.currentTimeMillis() / 1000L);
                // Skip the potion while effect 21 still has at least 2 seconds left
                for (int index = 0; index
                        < Player.getInstance().effects
                        .size(); index++) {
                    Effect item = (Effect) Player.getInstance().effects
                            .elementAt(index);
                    // Remaining time is duration minus elapsed seconds: duration 10 started 5
                    // seconds ago leaves 5, so the potion is skipped.
                    if (item.template.id
                            == 21
                            && item.duration
                            - (seconds
                            - item.startTime)
                            >= 2) {
                        return;
                    }
                }
                Player.getInstance()
                        .useItem(16);
                return;
            }
        } else {
            TaskHelper.continueTask();
        }
    }

    public final String toString() {
        return "\u0110\u00e1nh Heo";
    }
}
