/*
 * Turns touches on a SplashInteractView into one of two outcomes: a rightward drag that starts its
 * animation, or a tap that performs its dynamic click. A move clears tapPending once either axis
 * travels more than 8 px. An up repeats the drag check and then tests for a click. After either
 * outcome sets consumed, the next check swallows every later event.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import app.hint.SplashInteractView;
import app.util2.CommonUtils;

import core.Scheduler;

public final class DragDismissTouchListener implements View.OnTouchListener {
    public final SplashInteractView host;
    public float downY;
    public float moveX;
    public float moveY;
    public boolean tapPending = true;
    public boolean consumed;
    public boolean swiped;
    public float downX;

    public DragDismissTouchListener(SplashInteractView splashInteractView) {
        this.host = splashInteractView;
    }

    // touch callback
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.consumed) {
            return true;
        }
        int action = event.getAction();
        if (action == 0) {
            this.downX = event.getX();
            this.downY = event.getY();
            this.moveX = this.downX;
            this.moveY = this.downY;
            this.tapPending = true;
            this.swiped = false;
        } else if (action != 1) {
            if (action != 2) {
                return true;
            }
            this.moveX = event.getX();
            this.moveY = event.getY();
            // swiped records horizontal travel over 10 px. It keeps a later up handled even after
            // tapPending has been cleared.
            if (Math.abs(this.moveX - this.downX) > 10.0f) {
                this.swiped = true;
            }
            if (Math.abs(this.moveX - this.downX) > 8.0f || Math.abs(this.moveY - this.downY) > 8.0f) {
                this.tapPending = false;
            }
            float abs = Math.abs(this.moveX - this.downX);
            // The distance is converted to dp so the 5 dp trigger scales with screen density. If
            // 12 px converts to 6 dp, a rightward move of that size fires, while a leftward move
            // of any size never does.
            int distanceDp = CommonUtils.pxToDp(Scheduler.getContext(), abs);
            if (this.moveX > this.downX && distanceDp > 5) {
                this.host.startAnimation();
                this.consumed = true;
            }
        } else if (this.swiped || this.tapPending) {
            float x = event.getX();
            float y = event.getY();
            float abs2 = Math.abs(this.moveX - this.downX);
            int distanceDp2 = CommonUtils.pxToDp(Scheduler.getContext(), abs2);
            SplashInteractView splashInteractView = this.host;
            if (this.moveX > this.downX && distanceDp2 > 5) {
                splashInteractView.startAnimation();
                this.consumed = true;
            }
            float abs3 = Math.abs(x - this.downX);
            float abs4 = Math.abs(y - this.downY);
            // Under 8 px on both axes counts as a click.
            if (abs3 < 8.0f && abs4 < 8.0f) {
                if (splashInteractView.isClickEnabled()) {
                    // The dynamic click listener is installed just before performClick so that it
                    // receives the click. When the config has showCloseButton off, the view is
                    // then set to GONE (8).
                    splashInteractView.setOnClickListener((View.OnClickListener) splashInteractView.dynamicView.getDynamicClickListener());
                    splashInteractView.performClick();
                    if (!splashInteractView.adModel.config.showCloseButton) {
                        splashInteractView.setVisibility(8);
                    }
                }
                this.consumed = true;
            }
        } else {
            // An up that was neither a swipe nor a tap returns false, leaving the event unhandled.
            return false;
        }
        return true;
    }
}
