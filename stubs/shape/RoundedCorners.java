// Stand-in for the animation library's RoundedCorners model: holds the parsed values; draws nothing.
package shape;

import animation.content.Content;
import animation.core.AnimComposition;
import animation.core.AnimDrawable;
import animation.keyframe.FloatKeyframes;
import animation.layer.Layer;
import animation.model.ContentModel;

public final class RoundedCorners implements ContentModel {
    public final String name;
    public final FloatKeyframes radius;

    public RoundedCorners(String name, FloatKeyframes radius) {
        this.name = name;
        this.radius = radius;
    }

    @Override
    public Content createContent(AnimDrawable drawable, AnimComposition composition, Layer layer) {
        return null;
    }
}
