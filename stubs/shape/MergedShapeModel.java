// Stand-in for the animation library's rectangle and repeater models: holds the parsed values; draws nothing.
package shape;

import animation.content.Content;
import animation.core.AnimComposition;
import animation.core.AnimDrawable;
import animation.keyframe.AnimatableValue;
import animation.keyframe.FloatKeyframes;
import animation.keyframe.ShapeContentFactory;
import animation.layer.Layer;
import animation.model.ContentModel;

public final class MergedShapeModel implements ContentModel {
    public final String name;
    public final AnimatableValue position;
    public final AnimatableValue size;
    public final FloatKeyframes roundness;
    public final FloatKeyframes copies;
    public final FloatKeyframes offset;
    public final ShapeContentFactory transform;
    public final boolean hidden;

    /** A rectangle. */
    public MergedShapeModel(String name, AnimatableValue position, AnimatableValue size, FloatKeyframes roundness,
            boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.roundness = roundness;
        this.copies = null;
        this.offset = null;
        this.transform = null;
        this.hidden = hidden;
    }

    /** A repeater. */
    public MergedShapeModel(String name, FloatKeyframes copies, FloatKeyframes offset, ShapeContentFactory transform,
            boolean hidden) {
        this.name = name;
        this.position = null;
        this.size = null;
        this.roundness = null;
        this.copies = copies;
        this.offset = offset;
        this.transform = transform;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(AnimDrawable drawable, AnimComposition composition, Layer layer) {
        return null;
    }
}
