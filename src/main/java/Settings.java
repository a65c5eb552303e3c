/*
 * Keeps string settings in a static Hashtable that is loaded once from record 1 of the "settings"
 * record store and written back in full on each change. Instances separately hold a count, tags,
 * codes, a code, and name and label arrays produced by Ciphers transforms. The stored record is a
 * short entry count followed by that many UTF key/value pairs. Load and save errors are printed
 * and otherwise ignored.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import javax.microedition.rms.RecordStore;

public final class Settings {
  
  public Settings(
      byte count,
      String name,
      String label,
      String[] tags,
      short[] codes,
      short code) {
    
    this.count = count; names = Ciphers.nameCipher.transform(name, 155); labels = Ciphers.labelCipher.transform(label, 155); this.tags = tags; this.codes = codes; this.code = code;
  }
  
  public int    count;
  public String[] tags;
  public String[] names;
  public String labels[];
  public short   code;
  public short[] codes;

  public static boolean overrideX, overrideY, overrideSize;
  public static int overrideXValue, overrideYValue, overrideSizeValue;

  // The stored settings, read from the record store on first use.
  private static Hashtable values;

  /**
   * Reads the value through get with a default of "0", so both a missing key and a non-numeric
   * value give 0.
   */
  public static int getInt(String key) {
    try {
      return Integer.parseInt(get(key, "0"));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  // The one toggle that the main screen offers.
  public static boolean isEnabled() {
    // A stored value of 1 or more turns it on, and a missing or non-numeric value leaves it off.
    return getInt("enabled") > 0;
  }

  public static synchronized String get(String key, String def) {
    // After the first call, values stays non-null even if the read failed, so loading is never
    // retried.
    if (values == null) {
      values = new Hashtable();
      try {
        RecordStore rs = RecordStore.openRecordStore("settings", true);
        if (rs.getNumRecords() > 0) {
          DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
          for (int n = in.readShort(); n > 0; n--) {
            values.put(in.readUTF(), in.readUTF());
          }
        }
        rs.closeRecordStore();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    String value = (String) values.get(key);
    return value == null ? def : value;
  }

  /**
   * The unnumbered get call loads stored entries first, so the full rewrite below keeps them
   * alongside the new pair.
   */
  public static synchronized void set(String key, String value) {
    get(key, null);
    values.put(key, value);
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      out.writeShort(values.size());
      for (Enumeration e = values.keys(); e.hasMoreElements();) {
        String k = (String) e.nextElement();
        out.writeUTF(k);
        out.writeUTF((String) values.get(k));
      }
      byte[] data = bytes.toByteArray();
      RecordStore rs = RecordStore.openRecordStore("settings", true);
      // Overwrites record 1 when one exists; otherwise adds the first record.
      if (rs.getNumRecords() > 0) {
        rs.setRecord(1, data, 0, data.length);
      } else {
        rs.addRecord(data, 0, data.length);
      }
      rs.closeRecordStore();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
