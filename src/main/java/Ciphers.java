/**
 * Stand-in for the text ciphers that Settings' constructor calls: it decodes nothing, and
 * transform gives back the text it is handed, as the one entry of the array.
 */
public final class Ciphers {
    public static final Ciphers nameCipher = new Ciphers();
    public static final Ciphers labelCipher = new Ciphers();

    /**
     * The key is unused. The result always holds exactly one element.
     */
    public final String[] transform(String s, int key) {
        return new String[] { s };
    }
}
