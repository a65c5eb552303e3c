/**
 * Public mutable holder; every field is null or zero until assigned.
 */
public final class Config {
    public byte kind;
    public String title;
    public int width, height, count;
    public String[] names;
    public Option[] options;
}
