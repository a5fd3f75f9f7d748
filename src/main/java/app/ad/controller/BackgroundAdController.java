/*
 * Adjusts an ad page controller's pause, resume, release and show handling according to a variant
 * number fixed at construction. Only variant 1 adds work. It records "go_background" when the page
 * pauses or is released, and records "return_foreground" on show before re-posting the stored
 * playback position. On resume it may send a play message, mute and re-render. Variant 0 and any
 * other value defer to the base class for pause, resume and release, and do nothing on show, while
 * isVideoReady and isFullScreen return true whatever the variant.
 */
package app.ad.controller;

import android.app.Dialog;
import android.os.Message;
import android.widget.FrameLayout;

import app.loading.AdPresenter;
import app.loading.PlaybackTracker;
import app.loading.ResizeTracker;

import app.material.MaterialChecks;

import app.report.PowerState;

public final class BackgroundAdController
extends AdPageController {
    /**
     * Chooses the behavior branch in each override; only the value 1 adds work, and 0 acts like
     * any value other than 1.
     */
    public final int variant;

    public BackgroundAdController(AdPresenter adPresenter, int n2) {
        super(adPresenter);
        this.variant = n2;
    }

    private final void attachLayout(FrameLayout frameLayout) {
    }

    private final void cleanup() {
    }

    private final void resetState() {
    }

    private final void prepareLayout(FrameLayout frameLayout) {
    }

    @Override
    public final void attachContent(FrameLayout frameLayout) {
        int n2 = this.variant;
    }

    @Override
    public void onPause() {
        AdPresenter adPresenter;
        int n2 = this.variant;
        if (n2 != 0) {
            if (n2 != 1) {
                super.onPause();
                return;
            }
            super.onPause();
            // The base pause runs before tracking; when the material allows background tracking,
            // pending what-600 messages are removed from the handler before the event is recorded.
            adPresenter = (AdPresenter)this.controller;
            if (!MaterialChecks.shouldTrackBackground(adPresenter.materialMeta)) return;
            this.handler.removeMessages(600);
            adPresenter.playbackTracker.trackEvent("go_background");
            return;
        }
        super.onPause();
    }

    @Override
    public void resumePlayback() {
        int n2 = this.variant;
        if (n2 != 0) {
            if (n2 != 1) {
                super.resumePlayback();
                return;
            }
            // Variant 1 replaces the base resume entirely. A play message is sent only when the ad
            // supports resizing and the tracker asks for a resize that has not happened yet.
            boolean bl2 = MaterialChecks.supportsResize(this.ad);
            AdPresenter adPresenter = (AdPresenter)this.controller;
            if (bl2) {
                ResizeTracker resizeTracker = adPresenter.resizeTracker;
                if (resizeTracker.shouldResize && !resizeTracker.resized) {
                    this.sendPlayMessage();
                }
            }
            if (MaterialChecks.needsResumeHandling(adPresenter.materialMeta)) {
                // A power state of 0 forces resumeNeeded on, and nothing here clears it, so this
                // and later resumes mute and render with (true, false).
                if (PowerState.state == 0) {
                    adPresenter.resumeNeeded = true;
                }
                if (adPresenter.resumeNeeded) {
                    adPresenter.stateHolder.setMuted(true);
                    adPresenter.renderer.render(true, false);
                }
            }
            return;
        } else {
            super.resumePlayback();
        }
    }

    @Override
    public final void bindView() {
        int n2 = this.variant;
    }

    @Override
    public final boolean isVideoReady() {
        switch (this.variant) {
            default: {
                return true;
            }
            case 0: {
                return true;
            }
            case 1: 
        }
        // Case 1 has no body and falls out of the switch to this return, so every variant reports
        // true.
        return true;
    }

    @Override
    public void release() {
        int n2 = this.variant;
        if (n2 != 0) {
            if (n2 != 1) {
                super.release();
                return;
            }
            // Same tracking as onPause: base release first, then cancel what-600 messages and
            // record going to the background.
            super.release();
            AdPresenter adPresenter = (AdPresenter)this.controller;
            if (!MaterialChecks.shouldTrackBackground(adPresenter.materialMeta)) return;
            this.handler.removeMessages(600);
            adPresenter.playbackTracker.trackEvent("go_background");
            return;
        }
        super.release();
    }

    @Override
    public final boolean isFullScreen() {
        switch (this.variant) {
            default: {
                return true;
            }
            case 0: {
                return true;
            }
            case 1: 
        }
        return true;
    }

    @Override
    public void onShow() {
        int n2 = this.variant;
        if (n2 != 0) {
            if (n2 != 1) return;
            if (!((AdPresenter)this.controller).playbackTracker.enabled) return;
            if (!MaterialChecks.shouldTrackBackground(((AdPresenter)this.controller).materialMeta)) return;
            ((AdPresenter)this.controller).playbackTracker.trackEvent("return_foreground");
            // By this point the foreground event is already recorded; the position is re-posted
            // only when no dialog is showing and the stored position is 0 or more.
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) return;
            PlaybackTracker playbackTracker = ((AdPresenter)this.controller).playbackTracker;
            if (playbackTracker.position < 0) return;
            // Resume tracking from the stored position
            Message message = Message.obtain();
            // Message 900 carries the position in arg1 and is sent with no delay to the tracker's
            // own handler, not this controller's.
            message.what = 900;
            message.arg1 = playbackTracker.position;
            playbackTracker.handler.sendMessageDelayed(message, 0L);
            return;
        }
    }
}
