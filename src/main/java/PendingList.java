import java.util.Vector;

/**
 * A Vector with nothing added, keeping Vector's synchronized methods.
 */
public final class PendingList extends Vector {
}
