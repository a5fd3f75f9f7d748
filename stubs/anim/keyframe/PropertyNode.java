// Stand-in for anim.keyframe.PropertyNode: an internal of the merged SDK code; holds only the members its callers use.
package anim.keyframe;

public class PropertyNode extends anim.path.RestorableNode {
    public static Object defaultValue;
    public static Object inValue;
    public Object outValue;
    public Object value;
}
