// Stand-in for common.DebugLogState (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package common;

public class DebugLogState {
    public static boolean enabled;

    public static Object lock;

    public static Object needsRefresh;
}
