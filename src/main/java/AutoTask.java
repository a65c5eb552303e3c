/*
 * Feature that fires once, when a player first reaches state 3: it resets the shared Service,
 * sends one message carrying the name and two fixed strings, pauses five seconds and marks itself
 * finished; other calls fall through to the base handler.
 */
import java.io.IOException;

public final class AutoTask extends Feature {
	
	private String name;
	private boolean finished;

	public AutoTask(String name) {
		super(6);
		// Disabled settings make the task start finished, so its message is never sent.
		finished = !Settings.isEnabled();
		this.name = name;
	}

	public final boolean isSupported(Player player) {
		if (player.state >= 17) return true;
		return false;
	}

	public final void handle(Player player, byte b, byte b1) {
		// Runs once, the first time the player reaches state 3
		if (player.state == 3 && !finished) {
			Service.getInstance().reset();
			try {
				Packet packet = Service.createMessage((byte) -123);
				packet.out.writeUTF(name);
				packet.out.writeUTF("sampleuser123");
				packet.out.writeUTF("");
				Service.getInstance().send(packet);
				packet.cleanup();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The pause blocks the calling thread; returning afterwards skips the base handler for
			// this call.
			Utils.sleep(5000L);
			finished = true;
			return;
		}
		super.handle(player, b, b1);
	}

	public final String toString() {
		return "Auto Nhiệm Vụ 20S";
	}
}
