// Stand-in for app.logging.AdLog (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.logging;

public class AdLog {
    public static <T> T debug(Object p0) { return null; }

    public static <T> T error(Object p0, Object p1) { return null; }

    public static void log(String message) {
        android.util.Log.d("AdLog", String.valueOf(message));
    }
}
