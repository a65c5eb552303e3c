/**
 * Holds an entry, index and label in final fields; sentinel() returns the same shared instance on
 * every call, whose entry is null and index is -1.
 */
public final class Slot {

    public final Entry entry;
    public final int index;
	public final String label;

	private static final Slot SENTINEL = new Slot(null, -1, "");

	public static Slot sentinel() {
		return SENTINEL;
	}

	public Slot(Entry entry, int index, String label) {
		this.entry = entry;
		this.index = index;
		this.label = label;
	}

}
