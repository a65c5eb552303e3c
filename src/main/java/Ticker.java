/**
 * Runs through values 15 to 29, and for each one that differs from the map id while piece 13
 * exists, moves near that piece, refreshes with the value and updates the map, stopping once a
 * live visible piece appears.
 */
public final class Ticker implements Runnable {

	Ticker() { }

	public final void run() {

		for(int i = 15; i < 30; i++) {

			GameChar p = null;

			if(GameMap.mapId != i && (p = GameMap.find(13)) != null) {
				
				// Moves only when the gap on either axis exceeds 22, so a gap of 23 in x triggers
				// a move and a gap of 22 does not.
				if(Math.abs(p.x-GameChar.getPlayer().x) > 22 || Math.abs(p.y-GameChar.getPlayer().y) > 22)
					GameChar.moveTo(p.x, p.y);

				Player.getInstance().refresh(i, -1);
				GameMap.update();

				try {
					Thread.sleep(100);
				} catch(InterruptedException ex) { }
			}

			for(int j = 0; j < GameMap.pieces.size(); j++) {
				GameChar q;
				// One matching piece is enough to end the whole run, including any values of i not
				// yet tried.
				if((q = (GameChar)GameMap.pieces.elementAt(j)).visible && q.alive > 0 && q.life!=0) return;
			}
		}
	}
}
