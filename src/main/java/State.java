public final class State {
    /**
     * Any other status value, such as 0, is none of the three.
     */
    public static final byte READY = 1, IDLE = 2, DONE = 3;

    public int key;
    public byte status;

    public final boolean isReady() {
        return status == READY;
    }

    public final boolean isIdle() {
        return status == IDLE;
    }

    public final boolean isDone() {
        return status == DONE;
    }
}
