// Stand-in for idle.IdleMonitor: an internal of the merged SDK code; holds only the members its callers use.
package idle;

public class IdleMonitor {
    public java.lang.Object advertisingId;
    public android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public static java.lang.Object idleCountA;
    public static java.lang.Object idleCountB;
    public static byte[] lock;
    public void apply() {
    }
    public java.lang.Object getGaid() {
        return null;
    }
    public static ad.telemetry.AdEventLogger getInstance() {
        return null;
    }
    public java.lang.Object getReportInfo() {
        return null;
    }
    public void init(android.content.Context p0) {
    }
    public boolean logEvent(java.lang.String p0, org.json.JSONObject p1) {
        return false;
    }
    public void report(java.lang.Object p0) {
    }
}
