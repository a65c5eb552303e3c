public final class Worker implements Runnable {
	
	private final int id;

	Worker(int id) {
		this.id = id;
	}

	@Override
	public final void run() {
		// Catching Exception lets the cleanup below still run when processing throws.
		try {
			Processor.process(this.id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		System.gc();
		
		if (Registry.instance().active) {
			Stage.create().finish();
		}
		
		Index.reset();
		
		Index.ready = false;
	}
	
}
