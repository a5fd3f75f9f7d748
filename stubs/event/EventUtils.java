// Stand-in for event.EventUtils: an internal of the merged SDK code; holds only the members its callers use.
package event;

public class EventUtils {
    public static boolean logEvent(app.material.MaterialMeta p0, java.lang.String p1, java.lang.String p2, java.lang.Object p3) {
        return false;
    }
    public static java.lang.Runnable runOnUiThread(vast.VastCallbackTask p0) {
        if ((Object) p0 instanceof Runnable) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post((Runnable) (Object) p0);
        }
        return null;
    }
}
