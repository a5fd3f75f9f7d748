// Stand-in for task.ReportTask: an internal of the merged SDK code; holds only the members its callers use.
package task;

public class ReportTask {
    public ReportTask() {
    }
    public ReportTask(Object p0, Object p1, Object p2, Object p3, int p4) {
    }
}
