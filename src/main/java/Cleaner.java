/**
 * Runs as a task that clamps depth to an index of Storage.items and releases that entry, printing
 * any exception and carrying on. It then requests garbage collection, repaints the canvas when
 * Settings enables it, and signals CleanupState completion before clearing its inProgress flag.
 */
public final class Cleaner implements Runnable {

	private final int depth;

	Cleaner(int depth) {
		this.depth = depth;
	}

	public final void run() {
		try {
			
			// Clamp the depth to a valid index of the stored items
			int position = depth;
			if (position < 0) {
				position = 0;
			}
			if (position >= Storage.items.size()) {
				position = Storage.items.size() - 1;
			}
			Storage.release(position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();

		if (Settings.isEnabled()) {
			GameCanvas.getInstance().repaint();
		}
		CleanupState.onFinished();
		CleanupState.inProgress = false;
	}
}
