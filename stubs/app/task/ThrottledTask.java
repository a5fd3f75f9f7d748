// Stand-in for app.task.ThrottledTask: an internal of the merged SDK code; holds only the members its callers use.
package app.task;

public class ThrottledTask {
    public ThrottledTask() {
    }
    public ThrottledTask(android.content.Context p0, int p1, app.proxy.ProxyHandler p2) {
    }
}
