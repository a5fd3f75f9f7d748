// Stand-in for analytics.lifecycle.ReportSender: an internal of the merged SDK code; holds only the members its callers use.
package analytics.lifecycle;

public class ReportSender {
    public void send(event.SessionTracker p0, String p1, boolean p2) {}
}
