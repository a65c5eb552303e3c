/**
 * Fields are public and unchecked; count is not tied to entries.length.
 */
public final class Table {
  
  /**
   * The table entries.
   */
  public Entry[] entries;
  
  /**
   * The table length.
   */
  public int count;
  
  /**
   * The table title.
   */
  public String title;
}
