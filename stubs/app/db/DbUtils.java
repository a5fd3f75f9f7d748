// Stand-in for app.db.DbUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.db;

public class DbUtils {
    public static void deleteRows(android.content.Context p0, java.lang.String p1, java.lang.String p2, java.lang.String[] p3) {
    }
}
