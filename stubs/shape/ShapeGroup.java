// Stand-in for the animation library's ShapeGroup model: holds the parsed values; draws nothing.
package shape;

import animation.content.Content;
import animation.core.AnimComposition;
import animation.core.AnimDrawable;
import animation.layer.Layer;
import animation.model.ContentModel;
import java.util.List;

public final class ShapeGroup implements ContentModel {
    public final String name;
    public final List items;
    public final boolean hidden;

    public ShapeGroup(String name, List items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(AnimDrawable drawable, AnimComposition composition, Layer layer) {
        return null;
    }
}
