/*
 * Detects a long press on a SplashInteractView. For interact type "2" with an AnimatedContainer,
 * it also drives a ring animation while the finger is held. Down records the time and position
 * and, for that type, starts the ring. A move of 10 dp or more on either axis marks the press as
 * moved and resets the ring. An unmoved up after at least 1500 ms starts longPressListener's
 * animation. An earlier unmoved up resets the ring instead.
 */
package touch;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import widget.AnimatedContainer;
import widget.RingAnimator;

import app.hint.SplashInteractView;
import anim.AnimatorUpdateDispatcher;
import app.util2.CommonUtils;

import core.Scheduler;

public final class LongPressTouchListener implements View.OnTouchListener {
    public final SplashInteractView host;
    public final SplashInteractView longPressListener;
    public long downTime;
    public float downY;
    public float downX;
    public boolean moved;

    public LongPressTouchListener(SplashInteractView hostView, SplashInteractView longPressListener) {
        this.host = hostView;
        this.longPressListener = longPressListener;
    }

    @Override
    // platform override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == 0) {
            this.downTime = System.currentTimeMillis();
            this.moved = false;
            this.downX = event.getX();
            this.downY = event.getY();
            SplashInteractView host = this.host;
            // Only this host type gets the ring; other hosts still get long-press detection.
            if (host.container != null && TextUtils.equals(host.interactType, "2") && (host.container instanceof AnimatedContainer)) {
                RingAnimator ringAnimator = ((AnimatedContainer) host.container).ringAnimator;
                ringAnimator.getClass();
                // Each down gives ringAnimator a new animator running from 0 to 360 over
                // ringAnimator.duration.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 360.0f);
                ringAnimator.animator = ofFloat;
                ofFloat.setDuration(ringAnimator.duration);
                ringAnimator.animator.addUpdateListener(new AnimatorUpdateDispatcher(ringAnimator, 6));
                ringAnimator.animator.start();
            }
            return true;
        } else if (action == 1) {
            if (this.moved) {
                // A moved press is left unhandled on up; its ring was already reset during the
                // move.
                return false;
            }
            // Example: a release after 1600 ms fires the animation, while a release after 900 ms
            // falls through to the ring reset below.
            if (System.currentTimeMillis() - this.downTime >= 1500) {
                this.longPressListener.startAnimation();
                return true;
            }
        } else if (action == 2) {
            float x = event.getX();
            float y = event.getY();
            float f = x - this.downX;
            // The 10 dp slop is converted to px so it scales with density; moves inside it are
            // consumed with no effect.
            if (!(Math.abs(f) >= CommonUtils.dpToPx(Scheduler.getContext(), 10.0f)) && !(Math.abs(y - this.downY) >= CommonUtils.dpToPx(Scheduler.getContext(), 10.0f))) {
                return true;
            }
            this.moved = true;
        } else {
            return true;
        }
        // Reached by every move beyond the slop and by every unmoved up under 1500 ms. The ring is
        // cancelled, marked dirty and redrawn.
        SplashInteractView host2 = this.host;
        if (host2.container == null || !TextUtils.equals(host2.interactType, "2")) {
            return true;
        }
        if (!(host2.container instanceof AnimatedContainer)) {
            return true;
        }
        RingAnimator ringAnimator2 = ((AnimatedContainer) host2.container).ringAnimator;
        if (ringAnimator2.animator != null) {
            ringAnimator2.animator.cancel();
        }
        ringAnimator2.dirty = true;
        ringAnimator2.invalidate();
        return true;
    }
}
