// Stand-in for report.ErrorLog: an internal of the merged SDK code; holds only the members its callers use.
package report;

public class ErrorLog {
    public static void report(java.lang.Throwable p0) {
    }
}
