/*
 * Combines two independent float keyframe tracks into one animatable value whose animation drives
 * both tracks together.
 */
package animation.keyframe;

import animation.frames.FloatValueAnimation;
import animation.frames.KeyframeAnimation;
import animation.frames.SplitDimensionAnimation;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final FloatKeyframes first;
    public final FloatKeyframes second;

    /**
     * Static only when both tracks are static.
     */
    @Override
    public final boolean isStatic() {
        return this.first.isStatic() && this.second.isStatic();
    }

    /**
     * There is no single keyframe list for two tracks, so callers must not rely on getKeyframes
     * for this type.
     */
    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    /**
     * Each track builds its own animation, and FloatKeyframes always returns a
     * FloatValueAnimation, so both casts hold.
     */
    @Override
    public final KeyframeAnimation createAnimation() {
        return new SplitDimensionAnimation((FloatValueAnimation) this.first.createAnimation(), (FloatValueAnimation) this.second.createAnimation());
    }

    public SplitDimensionPathValue(FloatKeyframes first, FloatKeyframes second) {
        this.first = first;
        this.second = second;
    }
}
