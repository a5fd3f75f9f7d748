// Stand-in for app.util3.NetworkStateReceiver: an internal of the merged SDK code; holds only the members its callers use.
package app.util3;

public class NetworkStateReceiver {
    public static android.os.Handler getHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static android.os.Handler getMainHandler() { return null; }
    public static android.os.HandlerThread getWorkerThread() { return null; }
    public static boolean isMainThread() { return false; }
}
