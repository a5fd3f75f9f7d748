// Stand-in for math.MathUtils: an internal of the merged SDK code; holds only the members its callers use.
package math;

public class MathUtils {
    public static float lerp(float p0, float p1, float p2, float p3) { return (float) 0; }
}
