// Stand-in for nativead.NativeAdListener: an internal of the merged SDK code; holds only the members its callers use.
package nativead;

public class NativeAdListener implements animation.keyframe.AnimatableValue {
    public NativeAdListener() {
    }
    public NativeAdListener(java.util.ArrayList p0, int p1) {
    }
    public animation.frames.KeyframeAnimation createAnimation() { return null; }
    public java.util.List getKeyframes() { return null; }
    public boolean isStatic() { return false; }
}
