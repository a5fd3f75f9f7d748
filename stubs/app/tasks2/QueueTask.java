// Stand-in for app.tasks2.QueueTask: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class QueueTask implements java.lang.Runnable {
    public app.tasks2.JobQueue target;
    public QueueTask(int p0) {
    }
    public void run() {
    }
}
