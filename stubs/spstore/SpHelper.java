// Stand-in for spstore.SpHelper: an internal of the merged SDK code; holds only the members its callers use.
package spstore;

public class SpHelper {
    public static void clear(int p0, java.lang.String p1, java.lang.String p2) {
    }
    public static boolean getBoolean(java.lang.String p0, java.lang.String p1, boolean p2) {
        return false;
    }
    public static void putBoolean(java.lang.String p0, java.lang.String p1, boolean p2) {
    }
    public static void putBoolean(java.lang.String p0, java.lang.String p1, java.lang.Boolean p2) {
    }
    public static int putInt(java.lang.String p0, java.lang.String p1, int p2) {
        return 0;
    }
    public static java.lang.String putString(java.lang.String p0, java.lang.String p1, java.lang.Object p2) {
        return null;
    }
}
