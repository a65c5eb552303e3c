/**
 * A menu item of the main screen: listed while isSupported holds, handle called in a loop while it
 * runs.
 */
public class Feature {
    public final int id;

    public Feature(int id) {
        this.id = id;
    }

    public Feature() {
        this(0);
    }

    public boolean isSupported(Player player) {
        return true;
    }

    /**
     * Does nothing by default. HomeScreen passes zero for both bytes.
     */
    public void handle(Player player, byte b, byte b1) {
    }
}
