/*
 * Starts the listener's animation on an upward vertical swipe longer than threshold dp. Down
 * stores startY and clears mIsSwipe. Moves track currentY and set mIsSwipe once the travel passes
 * 10 px. Up then checks the direction and the distance.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import app.hint.SplashInteractView;
import app.util2.CommonUtils;

import core.Scheduler;

public final class SlideTouchListener implements View.OnTouchListener {
    public final SplashInteractView listener;
    public final int threshold;
    public float currentY;
    public float startY;
    public boolean mIsSwipe;

    public SlideTouchListener(SplashInteractView listener, int triggerPx) {
        this.listener = listener;
        this.threshold = triggerPx;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    float y = event.getY();
                    this.currentY = y;
                    if (Math.abs(y - this.startY) > 10.0f) {
                        this.mIsSwipe = true;
                    }
                }
            } else if (this.mIsSwipe) {
                float abs = Math.abs(this.currentY - this.startY);
                int distanceDp = CommonUtils.pxToDp(Scheduler.getContext(), abs);
                // Upward means currentY is smaller than startY. With threshold 20, a 30 dp upward
                // swipe fires and a 30 dp downward swipe does not.
                if (this.currentY - this.startY < 0.0f && distanceDp > this.threshold) {
                    this.listener.startAnimation();
                }
            } else {
                // An up without a swipe returns false, so this listener does not consume a tap.
                return false;
            }
        } else {
            this.mIsSwipe = false;
            this.startY = event.getY();
        }
        return true;
    }
}
