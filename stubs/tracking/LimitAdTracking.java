// Stand-in for tracking.LimitAdTracking: an internal of the merged SDK code; holds only the members its callers use.
package tracking;

public class LimitAdTracking {
    public static int enabled;
    public static int lastTime;
    public static int type;
}
