/**
 * Stores a position pair with baselines and a definition looked up by the length argument. Each
 * constructor sets spanValue and offsetValue as the baseline, then setOffsets stores a quarter of
 * each new value's distance from it. flagByte is 1 after the four-argument constructor, 2 after
 * setOffsets, and otherwise keeps its default 0.
 */
public final class OffsetTable {

	public Definition provider;
	public Attachment attachment;

	public long total = 0L;
	public int startValue;
	public int offsetValue;
	public int blockSize;
	public int spanValue;
	public int cursor;
	public int lengthValue;
	public int limitValue;
	public byte flagByte;
	public boolean enabled = false;

	public OffsetTable(short start, short length, int base,
			int extra, int height, int width) {
		startValue = start;
		provider = DefinitionStore.lookup(length);
		spanValue = height;
		lengthValue = width;
		offsetValue = extra;
		cursor = height;
		limitValue = (height - base) >> 2;
		blockSize = 5;
	}

	public OffsetTable(short start, short length, int base,
			int extra) {
		startValue = start;
		provider = DefinitionStore.lookup(length);
		cursor = base;
		spanValue = base;
		lengthValue = extra;
		offsetValue = extra;
		flagByte = 1;
	}

	public final void setOffsets(int a, int b) {
		cursor = a;
		lengthValue = b;
		// quarter of the distance from the starting values
		limitValue = (a - spanValue) >> 2;
		blockSize = (b - offsetValue) >> 2;
		flagByte = 2;
	}
}
