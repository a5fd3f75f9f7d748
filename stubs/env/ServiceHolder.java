// Stand-in for env.ServiceHolder: an internal of the merged SDK code; holds only the members its callers use.
package env;

public class ServiceHolder {
    public static tracker.Tracker tracker;
}
