// Stand-in for storage.PrefStore: an internal of the merged SDK code; holds only the members its callers use.
package storage;

public class PrefStore {
    public static java.lang.String getString(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
    public static int putInt(java.lang.String p0, java.lang.String p1, int p2) {
        return 0;
    }
    public static void putLong(java.lang.String p0, java.lang.String p1, long p2) {
    }
}
