// Stand-in for reports.ShowReportTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package reports;

public class ShowReportTask implements Runnable {
    public ShowReportTask(int p0, Object p1, boolean p2) {
    }

    public ShowReportTask() {
    }

    /** Sends the show report; there is no ad server to report to here. */
    @Override
    public void run() {
    }
}
