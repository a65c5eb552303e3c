public final class Task {
    final long id;
    private final byte type;
    private final String name;
    private final boolean enabled;
    public byte status;
    public static int count;
    public static long total;
    public static boolean running;

    public Task(long id,  byte type, String name, boolean enabled) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.enabled = enabled;
        // Status starts at -1 until other code assigns it.
        this.status = -1;
    }

    public final byte getType() {
        return type;
    }

    public final boolean isEnabled() {
        return enabled;
    }
    
    public final String getName() {
		return name;
	}
    
    public static void launch(String text, String address, SmsCallback successCallback, SmsCallback failureCallback) {
		// Each call starts a separate thread and returns immediately, without waiting for the
		// runner or either callback.
		new Thread(new SmsSender(address, text, address, successCallback, failureCallback)).start();
	}

	public static void start() {
		Scheduler.instance.thread.start();
	}
}
