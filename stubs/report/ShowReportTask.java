// Stand-in for report.ShowReportTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package report;

public class ShowReportTask {
    public ShowReportTask(Object p0, int p1, Object p2) {
    }

    public ShowReportTask() {
    }
}
