// Stand-in for the ad SDK (app.report.AdCache): holds only the members that the ad code calls.
package app.report;

public class AdCache {
    public static Integer browserActivityCount;
    public static java.util.concurrent.ExecutorService executor;
    public static String buildUrl(String p0, boolean p1) { return null; }
    public static String getAdType(app.material.MaterialMeta p0) { return null; }
    public static Object getAppVersion() { return null; }
    public static Object getData() { return null; }
    public static String getEventTag(app.material.MaterialMeta p0) { return null; }
    public static Object getPackageName() { return null; }
    public static String getTag(app.material.MaterialMeta p0) { return null; }
    public static Object getTimeZone() { return null; }
    public static String getTotalMemory() { return null; }
    public static String getTypeName(int p0) { return null; }
    public static Object getUserAgent() { return null; }
    public static Object getUserAgentDevice() { return null; }
    public static Object getUserAgentWebview() { return null; }
    public static void init(android.content.Context p0) {}
    public static boolean isBlindMode() { return false; }
    public static boolean isFresh(int p0) { return false; }
    public static boolean isInBlindMode() { return false; }
    public static boolean isStale(int p0) { return false; }
    public static String lookupCache(Object p0) { return null; }
    public static String lookupFallback(Object p0) { return null; }
    public static void openUrl(app.landing.SessionTracker p0, String p1) {}
    public static int sourceForTag(String p0) { return 0; }
    public static Object typeToTag(int p0) { return null; }
    public static boolean useWebViewBridge(android.content.Context p0) { return false; }
}
