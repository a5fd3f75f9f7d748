// Stand-in for app.common.SessionTracker: an internal of the merged SDK code; holds only the members its callers use.
package app.common;

public class SessionTracker implements java.lang.Runnable {
    public long loadedAt;
    public java.lang.Runnable task;
    public SessionTracker(java.lang.Runnable p0, long p1) {
        this.task = p0;
        this.loadedAt = p1;
    }
    public void run() {
        if (task != null) {
            task.run();
        }
    }
}
