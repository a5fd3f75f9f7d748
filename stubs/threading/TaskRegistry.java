// Stand-in for threading.TaskRegistry: an internal of the merged SDK code; holds only the members its callers use.
package threading;

public class TaskRegistry {
    public static java.lang.Object sharedHelper;
}
