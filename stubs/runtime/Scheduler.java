// Stand-in for runtime.Scheduler: an internal of the merged SDK code; holds only the members its callers use.
package runtime;

public class Scheduler {
    public static Object debug;
}
