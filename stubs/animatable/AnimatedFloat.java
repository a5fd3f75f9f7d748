// Stand-in for animatable.AnimatedFloat: an internal of the merged SDK code; holds only the members its callers use.
package animatable;

public class AnimatedFloat {
    public java.util.ArrayList value = new java.util.ArrayList();
    public boolean isStatic() { return false; }
}
