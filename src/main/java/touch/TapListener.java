/*
 * Starts the listener's animation on a tap. A tap is a down followed by an up within 10 px on both
 * axes, with no move event straying 10 px or more. A stray move sets moved; the next up clears it
 * and returns false, and a cancel (3) also clears it.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import app.hint.SplashInteractView;

// check swipe or tap
public final class TapListener implements View.OnTouchListener {
    public final SplashInteractView listener;
    public boolean moved;
    public float downX;
    public float downY;

    public TapListener(SplashInteractView listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    float x = event.getX();
                    float y = event.getY();
                    // A move of exactly 10 px on either axis already counts as moved.
                    if (Math.abs(x - this.downX) >= 10 || Math.abs(y - this.downY) >= 10) {
                        this.moved = true;
                    }
                } else if (action == 3) {
                    this.moved = false;
                }
            } else if (this.moved) {
                this.moved = false;
                return false;
            } else {
                float x2 = event.getX();
                float y2 = event.getY();
                if (Math.abs(x2 - this.downX) < 10 && Math.abs(y2 - this.downY) < 10) {
                    this.listener.startAnimation();
                } else {
                    // An up landing 10 px or more away, with no earlier stray move, only resets
                    // moved and still returns true.
                    this.moved = false;
                }
            }
        } else {
            this.downX = event.getX();
            this.downY = event.getY();
        }
        return true;
    }
}
