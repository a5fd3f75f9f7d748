// Stand-in for edge.EdgeEffectPre31: an internal of the merged SDK code; holds only the members its callers use.
package edge;

public class EdgeEffectPre31 {
    public static void onPull(android.widget.EdgeEffect p0, float p1, float p2) {}
}
