/*
 * Feeds touch events on ad and landing views to a tracker, a signal collector, a popup timer or a
 * gesture detector, chosen by kind, and casts target to the type that kind expects. Every kind
 * except 3 returns false, so the view still gets its own handling. Kind 3 can consume the event,
 * depending on an overlay and a pass-through flag.
 */
package app.landing;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity;
import com.google.android.gms.internal.ads.o4_2;

import ad.util2.TouchTracker;
import ads.view.AdViewController;
import adtouch.AdTouchHost;
import app.ad.view.VideoOverlayView;
import app.proxy.WebViewAdView;
import app.tasks2.TaskDispatcher;
import util.SdkUtils;
import sdk.SdkContext;
import touch.LandingTouchState;
import widget.PlayerBinding;
import widget.PopupWindowBase;

/**
 * Touch listeners selected by {@link #kind}.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                TouchTracker gestureDetector = ((TTLandingPageActivity) target).o;
                // Only the masked action is forwarded, so pointer index bits are dropped; a null
                // tracker means nothing is recorded.
                if (gestureDetector != null) gestureDetector.onTouchAction(event.getActionMasked());
                return false;
            }
            case 1: {
                TouchTracker gestureDetector = ((TTPlayableLandingPageActivity) target).L;
                if (gestureDetector != null) gestureDetector.onTouchAction(event.getActionMasked());
                return false;
            }
            case 2: {
                o4_2 signals = ((AdTouchHost) target).signals;
                // The whole event reaches signals.b.f only when signals is set.
                if (signals != null) signals.b.f(event);
                return false;
            }
            case 3:
                return told(view, event);
            case 4: {
                PopupWindowBase popup = (PopupWindowBase) target;
                final int action = event.getAction();
                final int eventX = (int) event.getX();
                final int eventY = (int) event.getY();
                if (action == MotionEvent.ACTION_DOWN) {
                    // A press inside the showing popup's size schedules pendingRunnable after 250
                    // ms, and lifting cancels it; with a 300 by 200 popup, a press at (150, 80)
                    // schedules it and one at (310, 80) does not. The coordinates are relative to
                    // the touched view.
                    if (popup.popupWindow != null && popup.popupWindow.isShowing()
                            && eventX >= 0 && eventX < popup.popupWindow.getWidth()
                            && eventY >= 0 && eventY < popup.popupWindow.getHeight()) {
                        popup.handler.postDelayed(popup.pendingRunnable, 250L);
                        return false;
                    }
                }
                if (action == MotionEvent.ACTION_UP) {
                    popup.handler.removeCallbacks(popup.pendingRunnable);
                }
                return false;
            }
            default: {
                ((WebViewAdView) ((TaskDispatcher) target).target).gestureDetector.onTouchEvent(event);
                return false;
            }
        }
    }

    private boolean told(View view, MotionEvent motionEvent) {
        LandingTouchState state = (LandingTouchState) target;
        PlayerBinding overlayHolder = ((AdViewController) state.owner).overlayHolder;
        if (overlayHolder != null) {
            View overlayView = (VideoOverlayView) overlayHolder.overlayView;
            if (overlayView != null && overlayView.getVisibility() == View.VISIBLE) {
                // While the overlay is visible the event is consumed unless it is passed through.
                return !state.passThrough;
            }
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        AdViewController controller = (AdViewController) state.owner;
        // Down (0) records the position and, with passThrough, hands the touch on at once; up (1)
        // clears downX and always hands it on; other actions change nothing, and downY is never
        // reset.
        if (action != 0) {
            if (action == 1) {
                // The moved distance is measured but does not change the outcome.
                if (!(Math.abs(x - ((float) state.downX)) > 20.0f)) {
                    Math.abs(y - ((float) state.downY));
                }
                state.downX = 0;
                controller.handleTouch(view, true);
            }
        }
        else {
            if (motionEvent.getActionMasked() == 0) {
                // Screen edge values are read but not used further.
                int screenWidth = SdkUtils.getScreenWidth(SdkContext.get().getApplicationContext());
                int screenHeight = SdkUtils.getScreenHeight(SdkContext.get().getApplicationContext());
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
            }
            state.downX = (int) x;
            state.downY = (int) y;
            if (state.passThrough) {
                controller.handleTouch(view, true);
            }
        }
        // Returning true consumes the event, so unless passThrough is set the view's own handlers
        // never see it.
        return !state.passThrough;
    }
}
