// Stand-in for platform.Scheduler: an internal of the merged SDK code; holds only the members its callers use.
package platform;

public class Scheduler {
    public static boolean isEnabled() { return false; }
}
