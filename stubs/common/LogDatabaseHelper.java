// Stand-in for common.LogDatabaseHelper: an internal of the merged SDK code; holds only the members its callers use.
package common;

public class LogDatabaseHelper {
    public LogDatabaseHelper() {
    }
    public LogDatabaseHelper(android.content.Context p0, String p1, Object p2, int p3) {
    }
    public static Object getWritableDatabase() { return null; }
}
