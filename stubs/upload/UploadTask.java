// Stand-in for upload.UploadTask: an internal of the merged SDK code; holds only the members its callers use.
package upload;

public class UploadTask {
    public upload.UploadTask.Scheduler scheduler;
    public UploadTask(app.mirevel.ComponentWrapper p0, java.util.List p1, payload.SendCallback p2, java.util.ArrayList p3) {
    }
    public static class Scheduler {
        public void schedule(transport.TaskContext p0, int p1, boolean p2) {
        }
    }
}
