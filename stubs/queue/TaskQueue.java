// Stand-in for queue.TaskQueue: an internal of the merged SDK code; holds only the members its callers use.
package queue;

public class TaskQueue extends app.tasks2.JobQueue {
    public publish.QueuedTask current;
    public java.lang.Object tasks;
    public void runNext() {
    }
    public static class Current extends publish.QueuedTask {
    }
}
