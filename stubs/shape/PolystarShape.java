// Stand-in for the animation library's PolystarShape model: holds the parsed values; draws nothing.
package shape;

import animation.content.Content;
import animation.core.AnimComposition;
import animation.core.AnimDrawable;
import animation.keyframe.AnimatableValue;
import animation.keyframe.FloatKeyframes;
import animation.layer.Layer;
import animation.model.ContentModel;

public final class PolystarShape implements ContentModel {
    public final String name;
    public final int starType;
    public final FloatKeyframes points;
    public final AnimatableValue position;
    public final FloatKeyframes rotation;
    public final FloatKeyframes innerRadius;
    public final FloatKeyframes outerRadius;
    public final FloatKeyframes innerRoundness;
    public final FloatKeyframes outerRoundness;
    public final boolean hidden;
    public final boolean reversed;

    public PolystarShape(String name, int starType, FloatKeyframes points, AnimatableValue position, FloatKeyframes rotation, FloatKeyframes innerRadius, FloatKeyframes outerRadius, FloatKeyframes innerRoundness, FloatKeyframes outerRoundness, boolean hidden, boolean reversed) {
        this.name = name;
        this.starType = starType;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundness;
        this.outerRoundness = outerRoundness;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public Content createContent(AnimDrawable drawable, AnimComposition composition, Layer layer) {
        return null;
    }
}
