// Stand-in for viewcompat.ViewUtils: an internal of the merged SDK code; holds only the members its callers use.
package viewcompat;

public class ViewUtils {
    public static void attach(android.view.View p0, app.core2.TaggedHolder p1) {
    }
}
