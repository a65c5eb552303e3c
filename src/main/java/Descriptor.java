/**
 * Bundles nine public mutable fields set by the constructor, with two inclusive range tests on
 * level.
 */
public final class Descriptor {
    public short code;
    public byte level;
    public byte flags;
    public String name;
    public String label;
    public byte kind;
    public short start;
    public short end;
    public boolean enabled;

    public Descriptor(short code, byte level, byte flags, String name, String label, byte kind,
        short start, short end, boolean enabled) {
        this.code = code;
        this.level = level;
        this.flags = flags;
        this.name = name;
        this.label = label;
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.enabled = enabled;
    }
    
    /**
     * True for level 0 to 15; the byte is signed, so negative levels are false.
     */
    public final boolean isLevelLow(){
        if(level >= 0x0 && level <= 0xf){
            return true;
        } else {
            return false;
        }
    }
    /**
     * True for level 23 to 25, so levels 16 to 22 pass neither test.
     */
    public final boolean isLevelHigh(){
        if(level >= 0x17 && level <= 0x19){
            return true;
        } else {
            return false;
        }
    }
}
