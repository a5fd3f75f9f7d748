// Stand-in for animation.frames.TypedPropertyAnimation: an internal of the merged SDK code; holds only the members its callers use.
package animation.frames;

public class TypedPropertyAnimation {
    public TypedPropertyAnimation(int p0, java.util.List p1) {
    }
}
