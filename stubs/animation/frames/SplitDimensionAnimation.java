// Stand-in for the animation library's split-dimension path animation: x and y animate separately.
package animation.frames;

public class SplitDimensionAnimation extends KeyframeAnimation {
    public final FloatValueAnimation xAnimation;
    public final FloatValueAnimation yAnimation;

    public SplitDimensionAnimation(FloatValueAnimation xAnimation, FloatValueAnimation yAnimation) {
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }
}
