// Stand-in for edge.EdgeEffectApi31: an internal of the merged SDK code; holds only the members its callers use.
package edge;

public class EdgeEffectApi31 {
    public static float getDistance(android.widget.EdgeEffect p0) { return (float) 0; }
    public static float onPull(android.widget.EdgeEffect p0, float p1, float p2) { return (float) 0; }
}
