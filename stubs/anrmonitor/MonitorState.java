// Stand-in for anrmonitor.MonitorState: an internal of the merged SDK code; holds only the members its callers use.
package anrmonitor;

public class MonitorState {
    public static java.lang.Object monitorTask;
    public static int pollCount;
    public static void init() {
    }
    public static boolean isReady() {
        return false;
    }
    public static void update() {
    }
}
