// Stand-in for an observer of an animated drawable's start and end.
package app.progress;

import app.event.AnimationEvent;

public interface AnimationObserver {
    void onStart(AnimationEvent event);

    void onEnd(AnimationEvent event);
}
