// Stand-in for the ad SDK (core.MainThreadHandler): holds only the members that the ad code calls.
package core;

public class MainThreadHandler {
    public static android.os.Handler get() { return null; }
}
