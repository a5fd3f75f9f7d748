// Stand-in for the animation library's GradientStroke model: holds the parsed values; draws nothing.
package shape;

import animation.content.Content;
import animation.core.AnimComposition;
import animation.core.AnimDrawable;
import animation.keyframe.AnimatableValue;
import animation.keyframe.FloatKeyframes;
import animation.layer.Layer;
import animation.model.ContentModel;
import java.util.List;

public final class GradientStroke implements ContentModel {
    public final String name;
    public final int gradientType;
    public final AnimatableValue color;
    public final AnimatableValue opacity;
    public final AnimatableValue start;
    public final AnimatableValue end;
    public final FloatKeyframes width;
    public final int lineCap;
    public final int lineJoin;
    public final float miterLimit;
    public final List dashes;
    public final FloatKeyframes offset;
    public final boolean hidden;

    public GradientStroke(String name, int gradientType, AnimatableValue color, AnimatableValue opacity, AnimatableValue start, AnimatableValue end, FloatKeyframes width, int lineCap, int lineJoin, float miterLimit, List dashes, FloatKeyframes offset, boolean hidden) {
        this.name = name;
        this.gradientType = gradientType;
        this.color = color;
        this.opacity = opacity;
        this.start = start;
        this.end = end;
        this.width = width;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.dashes = dashes;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(AnimDrawable drawable, AnimComposition composition, Layer layer) {
        return null;
    }
}
