// Stand-in for viewcompat.InsetsCompat: an internal of the merged SDK code; holds only the members its callers use.
package viewcompat;

public class InsetsCompat {
    public static void requestApplyInsets(android.view.ViewGroup p0) {
    }
}
