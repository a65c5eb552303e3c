public final class DefinitionStore {
    public static final SyncHashtable definitions = new SyncHashtable();

    public static Definition lookup(int id) {
        // Keys are the decimal id as a String. An unknown id gives null.
        return (Definition) definitions.get(String.valueOf(id));
    }
}
