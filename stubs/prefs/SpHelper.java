// Stand-in for prefs.SpHelper: an internal of the merged SDK code; holds only the members its callers use.
package prefs;

public class SpHelper {
    public static int putInt(java.lang.String p0, java.lang.String p1, int p2) {
        return 0;
    }
    public static void remove(java.lang.String p0, java.lang.String p1, java.lang.Object p2) {
    }
}
