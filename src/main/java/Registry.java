public final class Registry {
  
  /**
   * Codec holding the packets by their code.
   */
  private static Codec codec = new Codec();
  
  public static void encode(Packet packet) {
    codec.encode(packet.code, packet);
  }
  /**
   * Lookup by code; the cast throws if the stored value isn't a Packet.
   */
  public static Packet encode(short code) {
    return (Packet)codec.encode(code);
  }
}
