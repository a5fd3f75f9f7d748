// Stand-in for app.tasks2.QueueTask: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class QueueTask {
    public app.recorder.SaveImageTask target;
    public QueueTask(int p0) {
    }
}
