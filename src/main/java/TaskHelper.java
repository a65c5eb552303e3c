public final class TaskHelper {

    // Asks the server to go on with the player's task from its current subtask.
    public static void continueTask() {
        Player player = Player.getInstance();
        // Two ints follow the code: task id, then subtask index, for example 20 and 2.
        Service.getInstance().send(MessageHandler.CONTINUE_TASK,
                new int[] { player.taskId, player.task.index });
    }
}
