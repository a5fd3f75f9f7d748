// Stand-in for app.tasks2.ReportUploader: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class ReportUploader extends app.tasks2.AppComponent.Uploader {
    public ReportUploader(app.tasks2.AppComponent p0) {
    }
    public void init() {
    }
}
