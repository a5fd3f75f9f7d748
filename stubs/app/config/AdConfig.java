// Stand-in for app.config.AdConfig: an internal of the merged SDK code; holds only the members its callers use.
package app.config;

public class AdConfig {
    public static java.lang.Object changeAds;
    public static java.lang.Object openAdsEnabled;
    public static android.graphics.Bitmap applyFilter(java.lang.Object p0, android.graphics.Bitmap p1, int p2) {
        return null;
    }
    public static java.lang.String concat(java.lang.String p0, java.lang.String p1) {
        return p0.concat(p1);
    }
    public static boolean isVisible(android.view.View p0, int p1, int p2) {
        return false;
    }
}
