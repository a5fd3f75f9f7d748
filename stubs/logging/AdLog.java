// Stand-in for logging.AdLog: an internal of the merged SDK code; holds only the members its callers use.
package logging;

public class AdLog {
    public static void d(java.lang.String tag, java.lang.String message) {
        android.util.Log.d(tag, java.lang.String.valueOf(message));
    }
    public static void error(java.lang.String p0, android.os.RemoteException p1) {
        android.util.Log.e("AdLog", p0, p1);
    }
    public static void error(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        android.util.Log.e("AdLog", p0 + " " + p1, p2);
    }
    public ad.event.AdEventBuilder log(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static void logError(java.lang.String p0, java.lang.String p1) {
        android.util.Log.e("AdLog", p0 + " " + p1);
    }
    public static void logError(java.lang.String p0, java.lang.Throwable p1) {
        android.util.Log.e("AdLog", p0, p1);
    }
    public static void logError(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        android.util.Log.e("AdLog", p0 + " " + p1, p2);
    }
    public static void logException(java.lang.String p0, java.lang.String p1, java.lang.Exception p2) {
        android.util.Log.e("AdLog", p0 + " " + p1, p2);
    }
    public static void logException(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        android.util.Log.e("AdLog", p0 + " " + p1, p2);
    }
    public static void warn(java.lang.String message, java.lang.Throwable error) {
        android.util.Log.w("AdLog", message, error);
    }
    public static void logWarn(java.lang.String p0) {
        android.util.Log.w("AdLog", p0);
    }
    public static java.lang.Object warn(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
