// Stand-in for core.AppState: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class AppState {
    public static int startTime;
    public static android.os.Handler getHandler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }
    public static boolean isInit() {
        return false;
    }
}
