// Stand-in for app.dispatch.TaskDispatcher: an internal of the merged SDK code; holds only the members its callers use.
package app.dispatch;

public class TaskDispatcher extends holders.CallbackConfig.Callback implements java.lang.Runnable {
    public queue.TaskQueue queue;
    public Object target;
    public int taskId;
    public TaskDispatcher(java.lang.Object p0, int p1) {
        this.target = p0;
        this.taskId = p1;
    }
    public TaskDispatcher(java.lang.Object p0) {
        this.target = p0;
    }
    public void run() {
    }
}
