public final class Ticker implements Runnable {

	Ticker() { }

	public final void run() {

		for(int i = 15; i < 30; i++) {

			Hero p = null;

			if(Level.number != i && (p = Board.find(13)) != null) {
				
				// Jump only beyond 22 on either axis.
				if(Math.abs(p.x-Hero.get().x) > 22 || Math.abs(p.y-Hero.get().y) > 22)
					Hero.moveTo(p.x, p.y);

				Player.current().refresh(i, -1);
				Level.update();

				try {
					Thread.sleep(100);
				} catch(InterruptedException ex) { }
			}

			for(int j = 0; j < Board.pieces.size(); j++) {
				Piece q;
				// Any visible piece with alive above zero and nonzero life ends the whole run.
				if((q = (Piece)Board.pieces.elementAt(j)).visible && q.alive > 0 && q.life!=0) return;
			}
		}
	}
}
