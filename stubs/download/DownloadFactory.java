// Stand-in for the ad SDK (download.DownloadFactory): holds only the members that the ad code calls.
package download;

public class DownloadFactory {
    public static Object create(Object p0, app.material.MaterialMeta p1, String p2) { return null; }
    public static Object create(android.content.Context p0, app.material.MaterialMeta p1, String p2) { return null; }
}
