// Stand-in for app.util.MediaLog: an internal of the merged SDK code; holds only the members its callers use.
package app.util;

public class MediaLog {
    public static void error(java.lang.String p0, java.lang.String p1, java.io.IOException p2) {
        android.util.Log.e("MediaLog", p0 + " " + p1, p2);
    }
}
