/*
 * Keyframed float value whose createAnimation wraps the shared keyframe list in a new
 * FloatValueAnimation on every call.
 */
package animation.keyframe;

import animation.frames.FloatValueAnimation;
import animation.frames.KeyframeAnimation;

import java.util.List;

public class FloatKeyframes extends BaseAnimatableValue {
    @Override
    public final KeyframeAnimation createAnimation() {
        return new FloatValueAnimation(keyframes);
    }

    public FloatKeyframes(int i, List list) {
        super(i, list);
    }
}
