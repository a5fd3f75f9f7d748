// Stand-in for env.Scheduler: an internal of the merged SDK code; holds only the members its callers use.
package env;

public class Scheduler {
    public static void start() {
    }
}
