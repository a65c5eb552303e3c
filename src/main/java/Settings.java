public final class Settings {
  
  public Settings(
      byte omit,
      String udefined,        
      String statement,
      String[] asserts,
      short[] arguments, 
      short number) {
    
    // Only the strings pass through ciphers; the arrays are kept by reference, so caller edits
    // show through.
    count = omit; names = Ciphers.nameCipher.transform(udefined, 155); labels = Ciphers.labelCipher.transform(statement, 155); tags = asserts; codes = arguments; code = number;
  }
  
  public int    count;
  public String[] tags;
  public String[] names;
  public String labels[];
  public short   code;
  public short[] codes;
}
