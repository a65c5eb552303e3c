/**
 * Holds a label, three int dimensions and a BlockData; the label starts empty, not null.
 */
public final class Block {
    public String label;
    public int height;
    public int width;
    public int depth;
    public BlockData data;
    public Block() {
        this.label = "";
    }
}
