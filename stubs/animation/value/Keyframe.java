// Stand-in for animation.value.Keyframe: an internal of the merged SDK code; holds only the members its callers use.
package animation.value;

public class Keyframe {
    public boolean isStatic() { return false; }
}
