import java.util.Vector;

public final class Registry {
  
  /**
   * Table holding the packets by their code.
   */
  private static SyncHashtable packets = new SyncHashtable();

  /**
   * The registered tokens, and the slots they resolve to by index.
   */
  public static Vector entries = new Vector();
  public static final SyncHashtable slots = new SyncHashtable();

  private static final Registry registry = new Registry();
  private final RecentList chat = new RecentList("chat", 0);
  
  public static void putPacket(Packet packet) {
    packets.put(String.valueOf(packet.code), packet);
  }
  /**
   * Lookup by code; the cast throws if the stored value isn't a Packet.
   */
  public static Packet getPacket(short code) {
    return (Packet)packets.get(String.valueOf(code));
  }

  public static Slot lookup(int index) {
    return (Slot)slots.get(String.valueOf(index));
  }

  public static Registry get() {
    return registry;
  }

  // The chat list that the main screen shows.
  public final RecentList chat() {
    return chat;
  }
}
