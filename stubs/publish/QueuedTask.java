// Stand-in for publish.QueuedTask: an internal of the merged SDK code; holds only the members its callers use.
package publish;

public class QueuedTask {
    public queue.TaskQueue queue;
}
