/*
 * Reacts to touches on either a VideoAdPlayerView (kind 0) or an AnimatedPanel (any other kind).
 * For the player it shows the control button and restarts the delay before it is hidden. For the
 * panel it uses the time since the last release to decide whether to clear the expanded flag
 * before refreshing.
 */
package ads.video;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import camera.ControlsHideTask;
import runtime.NullChecks;
import databinding.PlayerBinding;
import app.panel.AnimatedPanel;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;
    public TouchListener(Object videoAdPlayerView, int kind) {
        this.kind = kind;
        this.owner = videoAdPlayerView;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                VideoAdPlayerView videoAdPlayerViewIn = (VideoAdPlayerView) owner;
                NullChecks.checkNotNullParameter(videoAdPlayerViewIn, "this$0");
                Handler handler = videoAdPlayerViewIn.handler;
                ControlsHideTask hideTask = videoAdPlayerViewIn.updateTask;
                handler.removeCallbacks(hideTask);

                PlayerBinding playerBinding = videoAdPlayerViewIn.binding;
                if (playerBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ImageView) playerBinding.controlButton).setVisibility(0);
                handler.postDelayed(hideTask, 2000L);
                // Returning false leaves the touch unconsumed, so the view's own handling still
                // runs.
                return false;
            default:
                AnimatedPanel animatedPanelIn = (AnimatedPanel) owner;
                // getClass here throws a NullPointerException if owner is null.
                animatedPanelIn.getClass();
                // Action 1 is ACTION_UP, so only releases are timed. A release 200 ms after the
                // last one leaves expanded unchanged for refresh, while one 500 ms later, or a
                // negative gap, clears it first. Either way, expanded ends true.
                if (event.getAction() == 1) {
                    long timeDiff = System.currentTimeMillis() - animatedPanelIn.lastTouchTime;
                    // Not a double tap: clear the expanded state before refreshing
                    if (!(0L <= timeDiff && timeDiff <= 300L))
                        animatedPanelIn.expanded = false;
                    animatedPanelIn.refresh();
                    animatedPanelIn.expanded = true;
                    animatedPanelIn.lastTouchTime = System.currentTimeMillis();
                }
                return false;

        }
    }
}
