// Stand-in for task.DelayedPlayTask: an internal of the merged SDK code; holds only the members its callers use.
package task;

public class DelayedPlayTask {
    public task.DelayedPlayTask next;
    public boolean pooled;
    public task.DelayedPlayTask prev;
    public int state;
    public int type;
    public DelayedPlayTask() {
    }
    public DelayedPlayTask(int p0) {
    }
}
