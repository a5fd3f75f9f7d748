// Stand-in for animation.frames.FloatValueAnimation: an internal of the merged SDK code; holds only the members its callers use.
package animation.frames;

public class FloatValueAnimation {
    public FloatValueAnimation(java.util.List p0) {
    }
}
