// Stand-in for sdkcore.NetworkStateReceiver: an internal of the merged SDK code; holds only the members its callers use.
package sdkcore;

public class NetworkStateReceiver {
    public static int initState;
    public static java.lang.Object initTimeMillis;
    public static java.util.concurrent.atomic.AtomicBoolean initialized = new java.util.concurrent.atomic.AtomicBoolean();
    public static int status;
    public static android.os.Handler getMainHandler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }
    public static android.os.Handler mainHandler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }
}
