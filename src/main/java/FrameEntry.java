/**
 * Mutable record of one entry's label, kind, size, index, title, owner and position, stamped with
 * its construction time in milliseconds.
 */
public final class FrameEntry
{
    public String                 label;
    public byte                   kind;
    public short                  width;
    public short                  height;
    public int                    index;
    public String                 title;
    public EntryOwner             owner;
    public int                    x;
    public int                    y;
    public long                   startTime;
    
    /**
     * The type argument is stored in kind.
     */
    public FrameEntry( final String label , final byte type , final short width , final short height , final int index , final String title , final EntryOwner owner , final int x , final int y ) {
        // These defaults are overwritten by the arguments below, so a null label, title or owner
        // is stored as null.
        this.label = "";
        this.index = -1;
        this.title = "";
        this.owner = new EntryOwner();
        this.x = -1;
        this.y = -1;
        this.label = label;
        this.width = width;
        this.height = height;
        this.index = index;
        this.title = title;
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.startTime = System.currentTimeMillis();
        this.kind = type;
    }
}
