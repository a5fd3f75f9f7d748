// Stand-in for storage.LogStore: an internal of the merged SDK code; holds only the members its callers use.
package storage;

public class LogStore {
    public boolean contains(android.database.sqlite.SQLiteDatabase p0, String p1) { return false; }
}
