// Stand-in for pathvalue.AnimatedPath: an internal of the merged SDK code; holds only the members its callers use.
package pathvalue;

public class AnimatedPath extends app.nativead.NativeAdListener {
    public java.util.ArrayList value = new java.util.ArrayList();
    public boolean isStatic() { return false; }
}
