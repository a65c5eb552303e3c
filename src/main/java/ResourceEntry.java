/**
 * Mutable record of a named resource's short offset and length, marked uncompressed at creation.
 */
public final class ResourceEntry {

	public boolean compressed = false;
	public String name;

	public short offset;
	public short length;

	public ResourceEntry(String name, short offset, short length) {
		this.offset = offset;
		this.length = length;
		this.name = name;
	}

}
