// Stand-in for the animation library's ShapePath model: holds the parsed values; draws nothing.
package shape;

import animation.content.Content;
import animation.core.AnimComposition;
import animation.core.AnimDrawable;
import animation.keyframe.AnimatableValue;
import animation.layer.Layer;
import animation.model.ContentModel;

public final class ShapePath implements ContentModel {
    public final String name;
    public final int index;
    public final AnimatableValue shapeData;
    public final boolean hidden;

    public ShapePath(String name, int index, AnimatableValue shapeData, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeData = shapeData;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(AnimDrawable drawable, AnimComposition composition, Layer layer) {
        return null;
    }
}
