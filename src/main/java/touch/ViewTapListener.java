/*
 * Decides on up whether a touch should start the listener's animation, using a mode fixed at
 * construction. Down captures the view's on-screen bounds, the raw position and the time. An up
 * whose down point lay outside those bounds returns false. Mode 0 fires when the move reaches slop
 * px on both axes. Any other mode needs 10 px on both axes plus a rightward move over slop dp.
 * Below those gates, both modes fire on a press under 200 ms or one under 3 px on both axes.
 */
package touch;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.SoftReference;

import app.hint.SplashInteractView;
import app.util2.CommonUtils;

import core.Scheduler;

// generic touch helper
public final class ViewTapListener implements View.OnTouchListener {
    public final int mode;
    public SoftReference viewRef;
    public SplashInteractView listener;
    public RectF bounds;
    public long downTime;
    public float downRawX;
    public float downRawY;
    public int slop;

    public ViewTapListener(int i) {
        this.mode = i;
    }

    @Override
    // platform override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0:
                int action = event.getAction();
                if (action == 0) {
                    // viewRef is a SoftReference, so the view may already be cleared; the bounds
                    // are then an empty RectF.
                    View target = (View) this.viewRef.get();
                    RectF rectFromView;
                    if (target == null) {
                        rectFromView = new RectF();
                    } else {
                        int[] location = new int[2];
                        target.getLocationOnScreen(location);
                        // Screen coordinates match getRawX and getRawY: a 100 by 50 view at (20,
                        // 300) gives RectF(20, 300, 120, 350).
                        rectFromView = new RectF(location[0], location[1], target.getWidth() + location[0], target.getHeight() + location[1]);
                    }
                    this.bounds = rectFromView;
                    this.downRawX = event.getRawX();
                    this.downRawY = event.getRawY();
                    this.downTime = System.currentTimeMillis();
                } else if (action == 1) {
                    RectF rectF = this.bounds;
                    // bounds is null only before the first down, and then the check is skipped. An
                    // empty RectF contains no point, so a press made after the view was cleared is
                    // rejected here.
                    if (rectF != null && !rectF.contains(this.downRawX, this.downRawY)) {
                        return false;
                    }
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    float f = rawX - this.downRawX;
                    float abs = Math.abs(f);
                    float f2 = rawY - this.downRawY;
                    float abs2 = Math.abs(f2);
                    float threshold = this.slop;
                    SplashInteractView splashInteractView = this.listener;
                    // With slop 20, a move of 25 px right and 30 px down fires here. A move of 25
                    // px right and 5 px down goes to the else branch, which fires only if the
                    // press lasted under 200 ms or stayed under 3 px.
                    if (!(abs < threshold) && !(abs2 < threshold)) {
                        if (splashInteractView != null) {
                            splashInteractView.startAnimation();
                        }
                    } else if ((System.currentTimeMillis() - this.downTime < 200 || (abs < 3.0f && abs2 < 3.0f)) && splashInteractView != null) {
                        splashInteractView.startAnimation();
                    }
                }
                return true;
            default:
                int action2 = event.getAction();
                if (action2 == 0) {
                    View target2 = (View) this.viewRef.get();
                    RectF rectFromView2;
                    if (target2 == null) {
                        rectFromView2 = new RectF();
                    } else {
                        int[] location2 = new int[2];
                        target2.getLocationOnScreen(location2);
                        rectFromView2 = new RectF(location2[0], location2[1], target2.getWidth() + location2[0], target2.getHeight() + location2[1]);
                    }
                    this.bounds = rectFromView2;
                    this.downRawX = event.getRawX();
                    this.downRawY = event.getRawY();
                    this.downTime = System.currentTimeMillis();
                } else if (action2 == 1) {
                    RectF rectF2 = this.bounds;
                    if (rectF2 != null && !rectF2.contains(this.downRawX, this.downRawY)) {
                        return false;
                    }
                    float rawX2 = event.getRawX();
                    float rawY2 = event.getRawY();
                    float abs3 = Math.abs(rawX2 - this.downRawX);
                    float abs4 = Math.abs(rawY2 - this.downRawY);
                    // Only the horizontal distance is converted to dp, so slop acts as a dp
                    // threshold in this mode and as a px threshold in mode 0.
                    int distanceDp = CommonUtils.pxToDp(Scheduler.getContext(), Math.abs(rawX2 - this.downRawX));
                    float f3 = 10;
                    SplashInteractView splashInteractView2 = this.listener;
                    if (!(abs3 < f3) && !(abs4 < f3)) {
                        // A leftward move past the 10 px gate fires nothing and does not fall back
                        // to the quick-press check.
                        if (rawX2 > this.downRawX && distanceDp > this.slop && splashInteractView2 != null) {
                            splashInteractView2.startAnimation();
                        }
                    } else if ((System.currentTimeMillis() - this.downTime < 200 || (abs3 < 3.0f && abs4 < 3.0f)) && splashInteractView2 != null) {
                        splashInteractView2.startAnimation();
                    }
                }
                return true;
        }
    }
}
