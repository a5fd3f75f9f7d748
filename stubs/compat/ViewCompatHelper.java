// Stand-in for compat.ViewCompatHelper: an internal of the merged SDK code; holds only the members its callers use.
package compat;

public class ViewCompatHelper {
    public static void saveAttributeData(android.widget.CompoundButton p0, android.content.Context p1, int[] p2, android.util.AttributeSet p3, android.content.res.TypedArray p4, int p5) {
    }
}
