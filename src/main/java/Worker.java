/**
 * Runs one cleanup pass for an id: releases its storage, requests garbage collection, repaints
 * when enabled, then signals completion.
 */
public final class Worker implements Runnable {
	
	private final int id;

	Worker(int id) {
		this.id = id;
	}

	@Override
	public final void run() {
		try {
			Storage.release(this.id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		System.gc();
		
		if (Settings.isEnabled()) {
			GameCanvas.getInstance().repaint();
		}
		
		CleanupState.onFinished();
		
		// Cleared last, only after onFinished returns.
		CleanupState.inProgress = false;
	}
	
}
