// Stand-in for the ad SDK (app.utils.UrlUtils): holds only the members that the ad code calls.
package app.utils;

public class UrlUtils {
    public static String getMimeType(android.content.Context p0, String p1) { return null; }
}
