// Stand-in for reports.ShowReportTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package reports;

public class ShowReportTask {
    public ShowReportTask(int p0, Object p1, boolean p2) {
    }

    public ShowReportTask() {
    }
}
