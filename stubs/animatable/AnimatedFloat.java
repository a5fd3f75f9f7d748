// Stand-in for animatable.AnimatedFloat: the animation library's float value, one with FloatKeyframes; value is its keyframe list.
package animatable;

public class AnimatedFloat extends animation.keyframe.FloatKeyframes {
    public final java.util.List value;

    public AnimatedFloat(java.util.List keyframes) {
        super(0, keyframes);
        this.value = this.keyframes;
    }
}
