// Stand-in for viewstate.ViewStateUtils: an internal of the merged SDK code; holds only the members its callers use.
package viewstate;

public class ViewStateUtils {
    public static String getNotVisibleReason(android.view.View p0) {
        return null;
    }
    public static boolean shouldUpdate(android.content.Context p0) {
        return false;
    }
}
