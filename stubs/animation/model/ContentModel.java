// Stand-in for animation.model.ContentModel: an internal of the merged SDK code; holds only the members its callers use.
package animation.model;

public interface ContentModel {
    animation.content.Content createContent(animation.core.AnimDrawable p0, animation.core.AnimComposition p1, animation.layer.Layer p2);
}
