// Stand-in for ad.telemetry.AdEventLogger: an internal of the merged SDK code; holds only the members its callers use.
package ad.telemetry;

public class AdEventLogger extends idle.IdleMonitor {
    private static ad.telemetry.AdEventLogger sInstance;
    public java.lang.Object advertisingId;
    public android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public void apply() {
    }
    public static void begin() {
    }
    public java.lang.Object getGaid() {
        return null;
    }
    public static ad.telemetry.AdEventLogger getInstance() {
        if (sInstance == null) {
            sInstance = new AdEventLogger();
        }
        return sInstance;
    }
    public java.lang.Object getReportInfo() {
        return null;
    }
    public void init(android.content.Context p0) {
    }
    public static app.init.InitTimingTracker log(ad.event.AdEventBuilder p0) {
        return null;
    }
    public static app.init.InitTimingTracker log(int p0, int p1, java.lang.String p2, java.lang.Object p3) {
        return null;
    }
    public static app.init.InitTimingTracker log(int p0, int p1, java.lang.String p2, java.lang.String p3) {
        return null;
    }
    public static app.init.InitTimingTracker log(java.lang.String p0, boolean p1, app.init.InitTimingTracker p2) {
        return null;
    }
    public static void log(java.lang.String p0, boolean p1, ad.telemetry.TelemetryEvent p2) {
    }
    public static boolean logEvent(java.lang.String p0, boolean p1, app.bidding.BiddingEvent p2) {
        return false;
    }
    public static void logEventStart(java.lang.String p0, org.json.JSONObject p1) {
        android.util.Log.d("AdEventLogger", p0);
    }
    public static void registerLogger(java.lang.String p0, boolean p1, material.shape.MediaCodecHelper p2) {
        android.util.Log.d("AdEventLogger", p0);
    }
    public static void registerMonitor(java.lang.String p0, java.lang.Object p1) {
        android.util.Log.d("AdEventLogger", p0);
    }
    public void report(java.lang.Object p0) {
    }
    public static void report(java.lang.String p0, boolean p1, ads.adapter.AdsManager2 p2) {
        android.util.Log.d("AdEventLogger", p0);
    }
    public static long sizeOf(java.io.File p0) {
        if (p0 == null || !p0.exists()) {
            return 0L;
        }
        if (p0.isFile()) {
            return p0.length();
        }
        long total = 0L;
        java.io.File[] children = p0.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
