// Stand-in for keyframe.ScaleXY: an internal of the merged SDK code; holds only the members its callers use.
package keyframe;

public class ScaleXY {
    public static int x;
    public static int y;
}
