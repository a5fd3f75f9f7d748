package G7;

import app.editor.TrimFragment;

import weldero.io.irecorder.axvideotimelineview.AXVideoTimelineView;

/**
 * Listener of the trim timeline (mode 29): keeps the fragment's handle fractions in step with the
 * timeline, and the position to seek to when the trim is applied (the left handle).
 */
public final class ReviewListenerWrapper implements AXVideoTimelineView.AXTimelineViewListener {
    public final Object target;
    public final int mode;

    public ReviewListenerWrapper(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onLeftProgressChanged(float progress) {
        TrimFragment fragment = (TrimFragment) target;
        fragment.leftProgress = progress;
        fragment.seekPosition = (long) (progress * fragment.binding.timeline.getVideoDuration());
    }

    @Override
    public void onRightProgressChanged(float progress) {
        TrimFragment fragment = (TrimFragment) target;
        fragment.rightProgress = progress;
    }
}
