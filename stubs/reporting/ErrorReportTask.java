// Stand-in for reporting.ErrorReportTask: an internal of the merged SDK code; holds only the members its callers use.
package reporting;

public class ErrorReportTask implements Runnable {
    public ErrorReportTask() {
    }
    public ErrorReportTask(Object p0, Object p1, Object p2, Object p3, int p4) {
    }
    public void run() {}
}
