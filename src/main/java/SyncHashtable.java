/*
 * Hashtable whose put and get take String keys, overloading rather than overriding the
 * Object-keyed versions; Object-typed keys reach the inherited methods.
 */
import java.util.Hashtable;

public final class SyncHashtable extends Hashtable {
    public final synchronized Object put(String s, Object obj) {
        return super.put(s, obj);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(Object obj) {
        return super.remove(obj);
    }

    public final synchronized Object get(final String s) {
        return super.get(s);
    }
}
