import java.util.Vector;

/**
 * A Vector that Loader.parse fills with one String per line.
 */
public final class Node extends Vector {
}
