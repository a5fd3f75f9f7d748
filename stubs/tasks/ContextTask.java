// Stand-in for tasks.ContextTask: an internal of the merged SDK code; holds only the members its callers use.
package tasks;

public class ContextTask {
    public android.content.Context context;
}
