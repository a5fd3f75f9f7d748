// Stand-in for reporting.ReportContext: an internal of the merged SDK code; holds only the members its callers use.
package reporting;

public class ReportContext {
    public static android.content.Context context;
    public static android.app.Application instance;
}
