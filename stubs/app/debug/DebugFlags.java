// Stand-in for app.debug.DebugFlags: an internal of the merged SDK code; holds only the members its callers use.
package app.debug;

public class DebugFlags {
    public static void log(java.lang.String p0) {
        android.util.Log.d("DebugFlags", p0);
    }
}
