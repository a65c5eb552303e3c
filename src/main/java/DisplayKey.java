/**
 * Lazily formats the duration through KeyFormatter.format with clock.clock and "#", then caches
 * the result, so later changes to duration or clock are ignored; for scaled types 1500 becomes
 * "1.5".
 */
public final class DisplayKey {
    public int duration;
    public Clock clock;

    private String cachedKey;

    public final String duration() {
        if (cachedKey == null) {
            // Types 62, 64 and 70 show the value divided by 1000
            if (clock.duration == 62 || clock.duration == 64 || clock.duration == 70) {
                float d = (float) duration / 1000F;
                cachedKey = KeyFormatter.format(clock.clock, "#", String.valueOf(d));
            } else {
                cachedKey = KeyFormatter.format(clock.clock, "#", String.valueOf(duration));
            }
        }

        return cachedKey;
    }
}
