/*
 * Base for keyframed values that answers both the AnimatableValue and the KeyframedValue contracts
 * from one keyframe list plus a type code. Subclasses only add createAnimation.
 */
package animation.keyframe;

import animation.legacy.KeyframedValue;
import animation.legacy.LegacyKeyframe;
import animation.value.Keyframe;

import java.util.Arrays;
import java.util.List;

public abstract class BaseAnimatableValue implements AnimatableValue, KeyframedValue {
    /**
     * getKeyframes and getValues both return this same list object, so both views always agree.
     */
    public final List keyframes;

    /**
     * Read only by toString, where every value takes the same branch.
     */
    public final int type;
    public BaseAnimatableValue(int i, List list) {
        this.keyframes = list;
        this.type = i;
    }
    /**
     * Static when there are no keyframes, or exactly one keyframe that is itself static. Two or
     * more keyframes are never static.
     */
    @Override
    public boolean isStatic() {
        List c = this.keyframes;
        return c.isEmpty() || (c.size() == 1 && ((Keyframe) c.get(0)).isStatic());
    }
    @Override
    public List getKeyframes() {
        return keyframes;
    }
    /**
     * An empty list gives an empty string. Otherwise the result is "values=" followed by the
     * keyframes, e.g. values=[a, b].
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
            default:
                StringBuilder builder = new StringBuilder();
                List c = this.keyframes;
                if (!c.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(c.toArray()));
                }
                return builder.toString();
        }
    }

    @Override
    public List getValues() {
        return keyframes;
    }

    /**
     * Same rule as isStatic, but the single keyframe is cast to LegacyKeyframe, so the list must
     * hold that type for this check.
     */
    @Override
    public boolean isConstant() {
        List c = this.keyframes;
        return c.isEmpty() || (c.size() == 1 && ((LegacyKeyframe) c.get(0)).isConstant());
    }
}
