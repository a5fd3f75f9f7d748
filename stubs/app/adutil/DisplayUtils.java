// Stand-in for app.adutil.DisplayUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.adutil;

public class DisplayUtils {
    public static int dp2px(android.content.Context p0, float p1) { return 0; }
}
