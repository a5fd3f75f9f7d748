/*
 * Keyframed value that picks its animation class by variant: 0, 1 and any other unlisted code
 * (negatives included) build TypedValueAnimation with first argument 1, 0 and 2. Codes 2, 3 and 5
 * build TypedPropertyAnimation with 0, 1 and 2, and 4 builds ListValueAnimation.
 */
package animation.keyframe;

import animation.frames.KeyframeAnimation;
import animation.frames.ListValueAnimation;
import animation.frames.TypedPropertyAnimation;
import animation.frames.TypedValueAnimation;

import java.util.List;

public final class KeyframeFactory extends BaseAnimatableValue {
    public final int variant;

    @Override
    public final KeyframeAnimation createAnimation() {
        switch (this.variant) {
            case 0:
                return new TypedValueAnimation(1, keyframes);
            case 1:
                return new TypedValueAnimation(0, keyframes);
            case 2:
                return new TypedPropertyAnimation(0, keyframes);
            case 3:
                return new TypedPropertyAnimation(1, keyframes);
            case 4:
                return new ListValueAnimation(keyframes);
            case 5:
                return new TypedPropertyAnimation(2, keyframes);
            default:
                return new TypedValueAnimation(2, keyframes);
        }
    }


    /**
     * The base type is fixed at 0, so toString takes the default branch; the argument goes to
     * variant instead.
     */
    public KeyframeFactory(int i, List list) {
        super(0, list);
        variant = i;
    }
}
