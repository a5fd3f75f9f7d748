// Stand-in for anim.DeferredTask: an internal of the merged SDK code; holds only the members its callers use.
package anim;

public class DeferredTask implements java.lang.Runnable {
    public DeferredTask(app.task.DispatchTask p0, int p1) {
    }
    public void run() {
    }
}
