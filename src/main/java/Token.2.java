/**
 * With no constructor, code starts at zero and text at null.
 */
public final class Token {
    public int code;
    public String text;
}
