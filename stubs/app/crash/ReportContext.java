// Stand-in for app.crash.ReportContext: an internal of the merged SDK code; holds only the members its callers use.
package app.crash;

public class ReportContext {
    public String aid;
    public static android.content.Context context;
    public Object defaultUrl;
    public static boolean dumpEnabled;
    public static app.crash.ReportContext endpoints = new ReportContext();
    public static app.crash.ReportContext instance = new ReportContext();
    /** The encryptor configured for report uploads. */
    public app.ads.loader.EncryptConfig encryptor = new app.ads.loader.EncryptConfig();
    public Object launchUrl;
    public String getAid() { return aid; }
    public static app.crash.ReportContext getConfig() { return endpoints; }
    public static String getProcessName() { return android.os.Build.VERSION.SDK_INT >= 28 ? android.app.Application.getProcessName() : null; }
}
