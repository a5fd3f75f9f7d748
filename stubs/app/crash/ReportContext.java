// Stand-in for app.crash.ReportContext: an internal of the merged SDK code; holds only the members its callers use.
package app.crash;

public class ReportContext {
    public static android.content.Context context;
    public Object defaultUrl;
    public static boolean dumpEnabled;
    public static app.crash.ReportContext endpoints;
    public Object launchUrl;
    public String getAid() { return null; }
    public static app.crash.ReportContext getConfig() { return null; }
    public static String getProcessName() { return null; }
}
