package ad.util2;

import android.view.MotionEvent;

/** Follows the touches on an ad page: the last action and whether the user has touched it. */
public final class TouchTracker {
    public int lastAction = -1;
    public boolean touched;

    public void onTouchAction(int action) {
        lastAction = action;
        if (action == MotionEvent.ACTION_DOWN) {
            touched = true;
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        onTouchAction(event.getActionMasked());
        return false;
    }
}
