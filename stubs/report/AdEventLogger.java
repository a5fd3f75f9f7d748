// Stand-in for the ad SDK (report.AdEventLogger): holds only the members that the ad code calls.
package report;

public class AdEventLogger {
    public static Object advertisingId;
    public static Object apply() { return null; }
    public static Object init(android.content.Context p0) { return null; }
    public static void reportError(int p0, String p1, app.material.MaterialMeta p2) {}
}
