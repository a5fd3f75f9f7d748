package animation.api;

import animation.element.BaseContent;

/**
 * Adds a load-error callback to BaseContent.
 */
public interface DrawableContent extends BaseContent {
    void onError(int code, String message);
}
