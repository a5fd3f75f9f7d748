package app.loading;

import core.VideoProgressSource;
import ads.tracking.AdTracker;

/**
 * Exposes the presenter's video position as the video progress.
 */
public final class PlayableTracker implements VideoProgressSource {

    public final AdTracker tracker;

    public PlayableTracker(AdTracker helper) {
        this.tracker = helper;
    }

    @Override
    public final long getVideoProgress() {
        // Assumes the tracker's state is an AdPresenter with a video player set.
        return ((AdPresenter) tracker.state).videoHelper.player.getCurrentPosition();
    }
}
