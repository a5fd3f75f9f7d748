// Stand-in for viewcompat.ViewCompatUtils: an internal of the merged SDK code; holds only the members its callers use.
package viewcompat;

public class ViewCompatUtils {
    public static java.util.WeakHashMap animatorMap = new java.util.WeakHashMap<>();
    public static viewcompat.ViewAnimator animate(android.view.View p0) {
        return null;
    }
}
