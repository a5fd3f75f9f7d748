// Stand-in for app.reporting.ReportContext: an internal of the merged SDK code; holds only the members its callers use.
package app.reporting;

public class ReportContext {
    public static android.content.Context context;
    public static com.google.android.gms.internal.ads.ub_2 getConfig() {
        return null;
    }
    public static app.reporting.ReportContext.State getState() {
        return null;
    }
    public static class State {
        public java.lang.String deviceId;
    }
}
