// Stand-in for app.common.ConfigHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.common;

public class ConfigHolder {
    public static void a(android.view.ViewGroup p0, app.common.SessionTracker p1, android.os.Handler p2) {
        p2.postDelayed(p1, 1000L);
    }
}
