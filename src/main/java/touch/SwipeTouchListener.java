/*
 * Starts the listener's animation on an up that ends a swipe or a tap, and isReverse selects how
 * strict that check is. Down records the start point and resets isTap and mIsSwipe. Moves set
 * mIsSwipe beyond 10 px of vertical travel and clear isTap beyond 8 px on either axis.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import app.hint.SplashInteractView;
import app.util2.CommonUtils;

import core.Scheduler;

public final class SwipeTouchListener implements View.OnTouchListener {
    public SplashInteractView listener;
    public int swipeIndex;
    public float moveY;
    public float moveX;
    public float currentY;
    public float startY;
    public float downX;
    public float downY;
    public boolean isReverse;
    public boolean isTap;
    public boolean mIsSwipe;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == 0) {
            this.downX = event.getX();
            this.downY = event.getY();
            this.startY = event.getY();
            this.isTap = true;
            this.mIsSwipe = false;
        } else if (action != 1) {
            if (action == 2) {
                float y = event.getY();
                this.currentY = y;
                if (Math.abs(y - this.startY) > 10.0f) {
                    this.mIsSwipe = true;
                }
                this.moveX = event.getX();
                float y2 = event.getY();
                this.moveY = y2;
                if (Math.abs(this.moveX - this.downX) > 8.0f || Math.abs(y2 - this.downY) > 8.0f) {
                    this.isTap = false;
                }
            }
        } else if (this.mIsSwipe || this.isTap) {
            // Without isReverse, any swipe or tap fires, whatever its direction.
            if (!this.isReverse && this.listener != null) {
                this.listener.startAnimation();
            } else {
                float abs = Math.abs(this.currentY - this.startY);
                int distanceDp = CommonUtils.pxToDp(Scheduler.getContext(), abs);
                // With isReverse, only an upward swipe longer than swipeIndex dp or a tap fires.
                // With swipeIndex 20, a 40 dp downward swipe does nothing.
                if (this.currentY - this.startY < 0.0f && distanceDp > this.swipeIndex && this.listener != null) {
                    this.listener.startAnimation();
                } else if (this.isTap && this.listener != null) {
                    this.listener.startAnimation();
                }
            }
        } else {
            // An up that was neither a swipe nor a tap is left unhandled.
            return false;
        }
        return true;
    }
}
