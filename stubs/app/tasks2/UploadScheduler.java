// Stand-in for app.tasks2.UploadScheduler: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class UploadScheduler {
    public app.tasks2.UploadScheduler.Uploader uploader;
    public UploadScheduler(app.tasks2.AppComponent p0) {
    }
    public app.tasks2.AppLogger getLogger() {
        return null;
    }
    public void init() {
    }
    public void prepare() {
    }
    public static class Uploader {
        public void startUpload() {
        }
    }
}
