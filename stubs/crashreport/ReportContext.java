// Stand-in for crashreport.ReportContext: an internal of the merged SDK code; holds only the members its callers use.
package crashreport;

public class ReportContext {
    public static android.content.Context appContext;
    public static ad.telemetry.AdEventLogger getInstance() {
        return null;
    }
}
