/**
 * The player's task: the subtask it is at, of subTasks.
 */
public final class TaskInfo {
    public int index;
    /**
     * Starts empty, not null, so its length is 0 before any task arrives.
     */
    public String[] subTasks = new String[0];
}
