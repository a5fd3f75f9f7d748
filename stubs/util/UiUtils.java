// Stand-in for the ad SDK (util.UiUtils): holds only the members that the ad code calls.
package util;

public class UiUtils {
    public static void applyRenderMode(web.AdWebView p0, int p1) {}
    public static int dipToPixels(android.app.Activity p0, float p1) { return 0; }
    public static int dipToPixels(android.content.Context p0, float p1) { return 0; }
    public static Object getScreenHeight(android.content.Context p0) { return null; }
    public static android.util.Pair getScreenSize(Object p0) { return null; }
    public static Object getScreenWidth(android.content.Context p0) { return null; }
    public static float getStatusBarHeight() { return (float) 0; }
    public static Object getUserAgent(Object p0, int p1) { return null; }
    public static boolean isStatusBarShown(android.app.Activity p0) { return false; }
    public static void openLandingPage(android.app.Activity p0, String p1, String p2, app.material.MaterialMeta p3) {}
    public static int pxToDip(android.app.Activity p0, float p1) { return 0; }
    public static void setViewVisibility(int p0, android.view.View p1) {}
}
