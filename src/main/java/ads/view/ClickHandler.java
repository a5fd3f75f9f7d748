/*
 * Handles clicks on an ad video's controls, one instance per control, with the mode fixed at
 * construction choosing the action. Every mode except 3 first asks the owner canInteract and does
 * nothing on false; the actions then drive the owner's BaseVideoLayout and, when present, that
 * layout's view state. Mode 3 instead hides the cover and floating views without that check.
 */
package ads.view;

import app.landing.FullscreenToggler;

import util.SdkUtils;

import app.async.BaseVideoLayout;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.Reference;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    /**
     * Used as an AdViewState in most branches, so SessionTracker must be assignable to it; mode 3
     * uses members only SessionTracker is shown with.
     */
    public final SessionTracker owner;

    public ClickHandler(SessionTracker bridge, int i) {
        this.mode = i;
        this.owner = bridge;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AdViewState bridge = this.owner;
                if (bridge.canInteract()) {
                    BaseVideoLayout playLayout = bridge.layout;
                    AdViewState bridge2 = playLayout.viewState;
                    if (bridge2 != null) {
                        // The view state is optional; the layout call below still runs when it is
                        // null.
                        bridge2.pauseVideo();
                    }
                    playLayout.resumeVideo();
                    return;
                }
                return;
            case 1:
                AdViewState bridge3 = this.owner;
                if (bridge3.canInteract()) {
                    BaseVideoLayout toggleLayout = bridge3.layout;
                    // When already fullscreen, a click leaves fullscreen (flag cleared, container
                    // restored, mode 1); otherwise it only calls resumeVideo.
                    if (toggleLayout.fullscreen) {
                        toggleLayout.fullscreen = false;
                        AdViewState bridge4 = toggleLayout.viewState;
                        if (bridge4 != null) {
                            bridge4.restore(toggleLayout.container);
                        }
                        toggleLayout.setMode(1);
                    } else {
                        toggleLayout.resumeVideo();
                    }
                    return;
                }
                return;
            case 2:
                AdViewState replayOwner = this.owner;
                if (replayOwner.canInteract()) {
                    replayOwner.layout.replay();
                    return;
                }
                return;
            case 3:
                SessionTracker bridge5 = this.owner;
                bridge5.setCoverVisible(false);
                SdkUtils.fadeOut(bridge5.ad2gsFloatingView);
                SdkUtils.fadeOut(bridge5.coverView);
                bridge5.refreshUi();
                // Called for its effects only; the result is discarded and nothing here depends on
                // it.
                bridge5.canInteract();
                return;
            default:
                AdViewState fullscreenOwner = this.owner;
                if (fullscreenOwner.canInteract()) {
                    BaseVideoLayout fullscreenLayout = fullscreenOwner.layout;
                    boolean z = fullscreenLayout.fullscreen;
                    // The flag flips before the Activity check, so with a non-Activity context
                    // only the flag changes; z keeps the old value that picks the branch below.
                    fullscreenLayout.fullscreen = !z;
                    Context context = fullscreenLayout.context;
                    if (context != null && (context instanceof Activity)) {
                        ViewGroup container = fullscreenLayout.container;
                        // Leaving fullscreen uses mode 1 with restore, entering uses mode 0 with
                        // open; both then disable the view state.
                        if (z) {
                            fullscreenLayout.setMode(1);
                            AdViewState bridge6 = fullscreenLayout.viewState;
                            if (bridge6 != null) {
                                bridge6.restore(container);
                                fullscreenLayout.viewState.setEnabled(false);
                            }
                        } else {
                            fullscreenLayout.setMode(0);
                            AdViewState bridge7 = fullscreenLayout.viewState;
                            if (bridge7 != null) {
                                bridge7.open(container);
                                fullscreenLayout.viewState.setEnabled(false);
                            }
                        }
                        // The toggler is held through a reference that may already be cleared;
                        // then the layout still toggles but no toggler is told.
                        Reference<FullscreenToggler> reference = fullscreenLayout.activityRef;
                        FullscreenToggler toggler = reference != null ? reference.get() : null;
                        if (toggler != null) {
                            toggler.setFullscreen(fullscreenLayout.fullscreen);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
