// Stand-in for the ad SDK (app.utils.ResourceUtils): holds only the members that the ad code calls.
package app.utils;

public class ResourceUtils {
    public static String getCacheKey(String p0) { return null; }
    public static String getFileMd5(java.io.File p0) { return null; }
}
