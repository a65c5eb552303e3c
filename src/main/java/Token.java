/**
 * Holds a token: a kind mapped to a fixed short code, its text, a position range or index, and a
 * resolved Slot. The first constructor resolves the slot from the index through Registry.lookup,
 * or uses Slot.sentinel() when the index matches the sentinel's. The static methods later walk
 * Registry.entries, treating each entry as a Token, to re-resolve or clear those slots.
 */
public final class Token
{

    public Token(int index, byte kind, String text, boolean flag)
    {
        this.index = index;
        this.flag = flag;
        // Kinds outside 0 to 6 match no case, so code stays at its default of 0.
        switch(kind)
        {
        case 0:
            code = 0x287;
            break;

        case 1:
            code = 0x49e;
            break;

        case 2:
            code = 0x49d;
            break;

        case 3:
            code = 0x283;
            break;

        case 4:
            code = 0x285;
            break;

        case 5:
            code = 0x2a4;
            break;

        case 6:
            code = 0x45f;
            break;
        }
        this.text = text;
        // When the index equals the sentinel's, the shared sentinel instance is kept and no lookup
        // is made.
        if(index == Slot.sentinel().index)
            slot = Slot.sentinel();
        else
        {
            slot = Registry.lookup(index);
        }
    }

    /**
     * This form sets start and end but leaves index at 0, slot null and flag false.
     */
    public Token(byte kind, int start, String text, int end)
    {
        switch(kind)
        {
        case 0:
            code = 0x287;
            break;

        case 1:
            code = 0x49e;
            break;

        case 2:
            code = 0x49d;
            break;

        case 3:
            code = 0x283;
            break;

        case 4:
            code = 0x285;
            break;

        case 5:
            code = 0x2a4;
            break;

        case 6:
            code = 0x45f;
            break;
        }
        this.text = text;
        this.start = start;
        this.end = end;
    }

    public static void refreshAll()
    {
        // Every entry must be a Token or the cast throws ClassCastException; entries with the
        // sentinel's index keep their slot unchanged.
        for(int i = 0; i < Registry.entries.size(); i++)
        {
            Token token = (Token)Registry.entries.elementAt(i);
            if(token.index != Slot.sentinel().index)
                token.slot = Registry.lookup(token.index);
        }

    }

    public static void clearFor(int index)
    {
        for(int i = 0; i < Registry.entries.size(); i++)
        {
            Token token = (Token)Registry.entries.elementAt(i);
            // Only the first matching entry is cleared because the method returns at once; any
            // later entry with the same index keeps its slot.
            if(token.index == index)
            {
                token.slot = null;
                return;
            }
        }

    }

    public short code;
    public String text;
    public int start;
    public int end;
    public int index;
    public Slot slot;
    public boolean flag;
}
