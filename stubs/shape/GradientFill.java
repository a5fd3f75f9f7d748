// Stand-in for the animation library's GradientFill model: holds the parsed values; draws nothing.
package shape;

import android.graphics.Path;
import animation.content.Content;
import animation.core.AnimComposition;
import animation.core.AnimDrawable;
import animation.keyframe.AnimatableValue;
import animation.layer.Layer;
import animation.model.ContentModel;

public final class GradientFill implements ContentModel {
    public final String name;
    public final int gradientType;
    public final Path.FillType fillType;
    public final AnimatableValue color;
    public final AnimatableValue opacity;
    public final AnimatableValue start;
    public final AnimatableValue end;
    public final boolean hidden;

    public GradientFill(String name, int gradientType, Path.FillType fillType, AnimatableValue color, AnimatableValue opacity, AnimatableValue start, AnimatableValue end, boolean hidden) {
        this.name = name;
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.start = start;
        this.end = end;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(AnimDrawable drawable, AnimComposition composition, Layer layer) {
        return null;
    }
}
