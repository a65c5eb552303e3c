/**
 * Pairs a text string with a one-byte kind, both public and mutable.
 */
public final class Tag {
    public String text;
    public byte kind;
    public Tag(String text, byte kind){
        this.text = text;
        this.kind = kind;
    }
}
