// Stand-in for tracking.LimitAdTracking: an internal of the merged SDK code; holds only the members its callers use.
package tracking;

public class LimitAdTracking {
    public static boolean enabled;
    public static long lastTime;
    public static int type;
}
