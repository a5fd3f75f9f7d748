// Stand-in for app.crash.ReportPolicy: an internal of the merged SDK code; holds only the members its callers use.
package app.crash;

public class ReportPolicy {
    public static app.crash.ReportPolicy LAUNCH;
}
