// Stand-in for the animation library's MergePaths model: holds the parsed values; draws nothing.
package shape;

import animation.content.Content;
import animation.core.AnimComposition;
import animation.core.AnimDrawable;
import animation.layer.Layer;
import animation.model.ContentModel;

public final class MergePaths implements ContentModel {
    public final String name;
    public final int mode;
    public final boolean hidden;

    public MergePaths(String name, int mode, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(AnimDrawable drawable, AnimComposition composition, Layer layer) {
        return null;
    }
}
