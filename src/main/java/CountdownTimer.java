/**
 * Holds a labelled timer: mode 1 stores a wall-clock deadline that checkExpired tests, mode 0
 * stores a plain number; formatTime renders seconds as text.
 */
public final class CountdownTimer {
  public CountdownTimer(final short kind, final short slot, final long seconds, final String label, final byte mode) {
    deadline = System.currentTimeMillis() + seconds * 1000L;
    this.label = label;
    this.kind = kind;
    this.slot = slot;
    this.mode = mode;

    // Mode 0 replaces the epoch-millisecond deadline with the raw seconds value.
    if (this.mode == 0) {
      deadline = seconds;
    }
  }

  public final void checkExpired() {
    if (mode == 1) {
      final long now = System.currentTimeMillis();
      // Nothing here clears expired once it is set.
      if (now - deadline >= 0L) {
        expired = true;
      }
    }

  }

  long deadline;

  public String label;

  public boolean expired;

  public short kind, slot;

  //-- Mode-
  // 0 = Numeric
  // 1 = Countdown
  byte mode;

  static String formatTime(final int seconds) {
    final int sec = seconds % 60;
    final int rest = seconds / 60;
    final int mins = rest % 60;
    final int hrs = rest / 60;
    // 3725 gives hrs 1, mins 2, so "1:2"; seconds are dropped whenever hours are nonzero.
    return hrs > 0 ? hrs  +":"+ mins : mins > 0 ? mins +":"+ sec : sec < 0 ? "0:"+ sec : String.valueOf(sec);
  }
}
