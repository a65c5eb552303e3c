/**
 * Record type that the files name and read no member of.
 */
public final class BlockData {
}
