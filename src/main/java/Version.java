/**
 * Plain holder for a three-part version: major, minor and revision.
 */
public final class Version {
    public short major;
    public byte minor;
    public byte revision;
}
