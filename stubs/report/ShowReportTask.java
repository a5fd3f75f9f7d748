// Stand-in for report.ShowReportTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package report;

public class ShowReportTask implements Runnable {
    public ShowReportTask(Object p0, int p1, Object p2) {
    }

    public ShowReportTask() {
    }

    /** Sends the show report; there is no ad server to report to here. */
    @Override
    public void run() {
    }
}
