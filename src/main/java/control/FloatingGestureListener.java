package control;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener of the floating bubbles (0 brush, 1 capture, 2 control). Only a single tap is
 * claimed, so the bubble's touch listener treats every other event as part of a drag.
 */
public final class FloatingGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final int kind;

    public FloatingGestureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
