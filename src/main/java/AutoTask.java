import java.io.IOException;

public final class AutoTask extends Feature {
	
	private String name;
	private boolean finished;

	public AutoTask(String name) {
		super(6);
		// With the setting off, the task starts finished, so handle only ever passes through to
		// Feature.
		finished = !Settings.isEnabled();
		this.name = name;
	}

	public final boolean isSupported(Player device) {
		if (device.state >= 17) return true;
		return false;
	}

	public final void handle(Player device, byte b, byte b1) {
		// Runs once, the first time the device reaches state 3
		if (device.state == 3 && !finished) {
			Service.getInstance().reset();
			Service source = Service.getInstance();
			String content = name;
			String escapeChar = "";
			String base = "sampleuser123";
			try {
				Packet outputStream = Service.createMessage((byte) -123);
				outputStream.out.writeUTF(content);
				outputStream.out.writeUTF(base);
				outputStream.out.writeUTF(escapeChar);
				source.send(outputStream);
				outputStream.cleanup();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Blocks the calling thread for five seconds; finished is set only afterwards, so
			// later calls fall through.
			Utils.sleep(5000L);
			finished = true;
			return;
		}
		super.handle(device, b, b1);
	}

	public final String toString() {
		return "Auto Nhiệm Vụ 20S";
	}
}
