// Stand-in for the ad SDK (helpers.ResourceUtils): holds only the members that the ad code calls.
package helpers;

public class ResourceUtils {
    public static Object sign(String p0) { return null; }
    public static void unzip(String p0, String p1) {}
    public static Object wrapRequest(org.json.JSONObject p0) { return null; }
}
