// Stand-in for the animation library's CircleShape model: holds the parsed values; draws nothing.
package shape;

import animation.content.Content;
import animation.core.AnimComposition;
import animation.core.AnimDrawable;
import animation.keyframe.AnimatableValue;
import animation.layer.Layer;
import animation.model.ContentModel;

public final class CircleShape implements ContentModel {
    public final String name;
    public final AnimatableValue position;
    public final AnimatableValue size;
    public final boolean reversed;
    public final boolean hidden;

    public CircleShape(String name, AnimatableValue position, AnimatableValue size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(AnimDrawable drawable, AnimComposition composition, Layer layer) {
        return null;
    }
}
