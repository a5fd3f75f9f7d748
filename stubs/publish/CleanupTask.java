// Stand-in for publish.CleanupTask: an internal of the merged SDK code; holds only the members its callers use.
package publish;

public class CleanupTask extends publish.QueuedTask {
    public CleanupTask(app.dispatch.TaskDispatcher p0) {
    }
}
