// Stand-in for app.common.AdConfig: an internal of the merged SDK code; holds only the members its callers use.
package app.common;

public class AdConfig {
    public static long lastSaved;
    public static boolean copyIntoUri(android.content.Context p0, android.net.Uri p1, java.io.File p2) {
        return false;
    }
    public static android.net.Uri insertMediaUri(android.content.Context p0, java.io.File p1, java.lang.String p2) {
        return null;
    }
    public static String logFile() {
        return null;
    }
}
