// Stand-in for reporting.ReportPolicy: an internal of the merged SDK code; holds only the members its callers use.
package reporting;

public class ReportPolicy {
    public static crash.CrashType ENSURE;
}
