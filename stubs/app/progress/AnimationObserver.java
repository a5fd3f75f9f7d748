// Stand-in for app.progress.AnimationObserver: an internal of the merged SDK code; holds only the members its callers use.
package app.progress;

public class AnimationObserver {
    public void onEnd(app.event.AnimationEvent p0) { }
    public void onStart(app.event.AnimationEvent p0) { }
}
