// Stand-in for keyframe.Keyframe: an internal of the merged SDK code; holds only the members its callers use.
package keyframe;

public class Keyframe {
    public Object startValue;
    public Keyframe() {
    }
    /** A keyframe that holds one value, with no animation. */
    public Keyframe(Object value) {
        this.startValue = value;
    }
    public Keyframe(composition.AdViewState p0, float p1, float p2, Object p3, float p4, Object p5) {
    }
}
