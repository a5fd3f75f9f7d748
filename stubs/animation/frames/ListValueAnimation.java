// Stand-in for animation.frames.ListValueAnimation: an internal of the merged SDK code; holds only the members its callers use.
package animation.frames;

public class ListValueAnimation {
    public ListValueAnimation(java.util.List p0) {
    }
}
