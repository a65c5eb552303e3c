/**
 * Holds one mutable entry whose constructor turns an action code from 0 to 6 into a numeric code
 * and copies its other arguments into public fields.
 */
public final class StateEntry {
    
    public int offset;
    public int length;
    public String name;
    public int index;
    public boolean enabled;
    /**
     * The constructor does not assign this, so it starts at 0.
     */
    public int count;
    public int code;
    
    /**
     * The actCode argument itself is not stored; only the code derived from it is kept.
     */
    public StateEntry(int actCode, int offset, int length,
            String name, int index, boolean enabled) {
        
           // map the action code to its numeric code; unknown codes leave it at 0
           switch(actCode) {
               case 0: 
                   // Written as a sum, so action 0 yields 647, while actions 3 and 4 give 643 and
                   // 645.
                   code = 643 + 4;
                   break;
               case 1:
                   code = 1182;
                   break;
               case 2:
                   code = 1181;
                   break;
               case 3:
                   code = 643;
                   break;
               case 4:
                   code = 643 + 2;
                   break;
               case 5:
                   code = 676;
                   break;
               case 6:
                   code = 1119;
                   break;
               default:
                   break;
           }
        // The name reference is stored as given, with no null check.
        this.offset = offset;
        this.length = length;
        this.name = name;
        this.index = index;
        this.enabled = enabled;
    }
}
