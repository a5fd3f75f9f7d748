// Stand-in for the ad SDK (app.material.MaterialUtils): holds only the members that the ad code calls.
package app.material;

public class MaterialUtils {
    /** An ad whose material carries images. */
    public static boolean isImageAd(app.material.MaterialMeta material) {
        return material != null && material.getImages() != null && !material.getImages().isEmpty();
    }
    /** The key the material's files are cached under: its MD5. */
    public static String getCacheKey(app.material.MaterialMeta material) {
        return material != null ? material.getMd5() : null;
    }
    public static boolean isLandingPage(app.material.MaterialMeta p0) { return false; }
    public static boolean isPlayable(app.material.MaterialMeta p0) { return false; }
    public static boolean isPreload(Object p0) { return false; }
    public static boolean isSkipped(Object p0) { return false; }
    public static boolean isVideoAd(Object p0) { return false; }
    public static boolean shouldReportDuration(app.material.MaterialMeta p0) { return false; }
}
