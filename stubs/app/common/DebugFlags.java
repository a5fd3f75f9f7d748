// Stand-in for app.common.DebugFlags: an internal of the merged SDK code; holds only the members its callers use.
package app.common;

public class DebugFlags {
    public static void a(java.lang.String p0) {
        android.util.Log.d("DebugFlags", p0);
    }
}
