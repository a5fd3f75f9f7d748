// Stand-in for animation.frames.TypedValueAnimation: an internal of the merged SDK code; holds only the members its callers use.
package animation.frames;

public class TypedValueAnimation {
    public TypedValueAnimation(int p0, java.util.List p1) {
    }
}
