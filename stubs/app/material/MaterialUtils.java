// Stand-in for the ad SDK (app.material.MaterialUtils): holds only the members that the ad code calls.
package app.material;

public class MaterialUtils {
    public static boolean isLandingPage(app.material.MaterialMeta p0) { return false; }
    public static boolean isPlayable(app.material.MaterialMeta p0) { return false; }
    public static boolean isPreload(Object p0) { return false; }
    public static boolean isSkipped(Object p0) { return false; }
    public static boolean isVideoAd(Object p0) { return false; }
    public static boolean shouldReportDuration(app.material.MaterialMeta p0) { return false; }
}
