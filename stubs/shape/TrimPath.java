// Stand-in for the animation library's TrimPath model: holds the parsed values; draws nothing.
package shape;

import animation.content.Content;
import animation.core.AnimComposition;
import animation.core.AnimDrawable;
import animation.keyframe.FloatKeyframes;
import animation.layer.Layer;
import animation.model.ContentModel;

public final class TrimPath implements ContentModel {
    public final String name;
    public final int trimType;
    public final FloatKeyframes start;
    public final FloatKeyframes end;
    public final FloatKeyframes offset;
    public final boolean hidden;

    public TrimPath(String name, int trimType, FloatKeyframes start, FloatKeyframes end, FloatKeyframes offset, boolean hidden) {
        this.name = name;
        this.trimType = trimType;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(AnimDrawable drawable, AnimComposition composition, Layer layer) {
        return null;
    }
}
