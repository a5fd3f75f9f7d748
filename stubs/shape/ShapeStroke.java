// Stand-in for the animation library's ShapeStroke model: holds the parsed values; draws nothing.
package shape;

import animation.content.Content;
import animation.core.AnimComposition;
import animation.core.AnimDrawable;
import animation.keyframe.AnimatableValue;
import animation.keyframe.FloatKeyframes;
import animation.layer.Layer;
import animation.model.ContentModel;
import java.util.List;

public final class ShapeStroke implements ContentModel {
    public final String name;
    public final FloatKeyframes offset;
    public final List dashes;
    public final AnimatableValue color;
    public final AnimatableValue opacity;
    public final FloatKeyframes width;
    public final int lineCap;
    public final int lineJoin;
    public final float miterLimit;
    public final boolean hidden;

    public ShapeStroke(String name, FloatKeyframes offset, List dashes, AnimatableValue color, AnimatableValue opacity, FloatKeyframes width, int lineCap, int lineJoin, float miterLimit, boolean hidden) {
        this.name = name;
        this.offset = offset;
        this.dashes = dashes;
        this.color = color;
        this.opacity = opacity;
        this.width = width;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(AnimDrawable drawable, AnimComposition composition, Layer layer) {
        return null;
    }
}
