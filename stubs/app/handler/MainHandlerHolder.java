// Stand-in for app.handler.MainHandlerHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.handler;

public class MainHandlerHolder {
    public static android.os.Handler getHandler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }
    public static android.os.Handler getMainHandler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }
    public static void handle(java.lang.Object p0, java.lang.String p1) {
    }
    public static android.os.Handler mainHandler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }
}
