// Stand-in for the ad SDK (helpers.AdLog): holds only the members that the ad code calls.
package helpers;

public class AdLog {
    public static java.lang.reflect.Method findMethod(String p0, String p1, Class p2, Class p3, Class p4) { return null; }
    public static java.lang.reflect.Method findMethod(String p0, String p1, Class p2, Class p3, Class p4, Class p5) { return null; }
    public static void logError(String p0, String p1) {}
    public static void logException(String p0, String p1, Throwable p2) {}
    public static void logException(String p0, String p1, org.json.JSONException p2) {}
}
