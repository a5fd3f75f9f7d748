// Stand-in for the animation library's ShapeFill model: holds the parsed values; draws nothing.
package shape;

import android.graphics.Path;
import animation.content.Content;
import animation.core.AnimComposition;
import animation.core.AnimDrawable;
import animation.keyframe.AnimatableValue;
import animation.layer.Layer;
import animation.model.ContentModel;

public final class ShapeFill implements ContentModel {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final AnimatableValue color;
    public final AnimatableValue opacity;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableValue color, AnimatableValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(AnimDrawable drawable, AnimComposition composition, Layer layer) {
        return null;
    }
}
