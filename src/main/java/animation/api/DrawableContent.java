package animation.api;

import animation.element.BaseContent;

/**
 * Marker type that adds nothing to BaseContent.
 */
public interface DrawableContent extends BaseContent {
}
