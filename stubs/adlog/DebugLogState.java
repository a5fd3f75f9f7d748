// Stand-in for adlog.DebugLogState: an internal of the merged SDK code; holds only the members its callers use.
package adlog;

public class DebugLogState {
    public static boolean enabled;
    public static Object lock;
}
