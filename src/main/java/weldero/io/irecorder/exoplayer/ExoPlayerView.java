package weldero.io.irecorder.exoplayer;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import review.ReviewListenerWrapper;

import listener.ControlsVisibilityListener;
import listener.DoubleTapListener;

import weldero.io.irecorder.activity.ExoPlayerActivityTQC;

import tasks.ActivityRunnable;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Player view that feeds all of its touches to a gesture detector. A quick single tap toggles the
 * controller, and a double tap seeks depending on which half of the screen was tapped.
 */
public final class ExoPlayerView extends StyledPlayerView implements StyledPlayerView.ControllerVisibilityListener,
        GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener {

    public final GestureDetector gestureDetector;
    public ControlsVisibilityListener controllerVisibilityListener;
    public DoubleTapListener doubleTapListener;
    public long lastDownTime;
    public float downX, downY;
    public boolean controllerVisible;

    public ExoPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This view is its own visibility callback, so controllerVisible is only updated through
        // onVisibilityChanged.
        setControllerVisibilityListener(this);
        // Double taps reach this view only because it is also set as the wrapped detector's
        // double-tap listener.
        gestureDetector = new GestureDetector(context, this);
        gestureDetector.setOnDoubleTapListener(this);
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // onSingleTapConfirmed reads this flag to decide whether to show or hide the controller.
        controllerVisible = visibility == View.VISIBLE;
        if (controllerVisibilityListener != null) {
            // The registered listener must be a ReviewListenerWrapper whose target is an
            // ExoPlayerActivityTQC. Any other type throws ClassCastException.
            ExoPlayerActivityTQC activity =
                    (ExoPlayerActivityTQC) ((ReviewListenerWrapper) controllerVisibilityListener).target;
            if (controllerVisible) {
                activity.controlsLayout.setVisibility(View.VISIBLE);
            } else {
                activity.controlsLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Left half seeks back 10 s, right half seeks forward 10 s, clamped to the media bounds.
        if (doubleTapListener != null) {
            // The double-tap listener must be the activity itself, or this cast throws.
            ExoPlayerActivityTQC activity = (ExoPlayerActivityTQC) doubleTapListener;
            int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            long position;
            // The split uses the display width, not the view width. On a 1080 px display, x below
            // 540 rewinds.
            if (e.getX() < widthPixels / 2.0F) {
                activity.rewindIndicator.setVisibility(View.VISIBLE);
                // Example: 4000 - 10000 gives -6000, which is clamped to 0.
                position = activity.player.getCurrentPosition() - 10000L;
                if (position < 0L) {
                    position = 0L;
                }
            } else {
                activity.forwardIndicator.setVisibility(View.VISIBLE);
                position = activity.player.getCurrentPosition() + 10000L;
                long duration = activity.player.getDuration();
                if (duration >= 0L && position > duration) {
                    position = duration;
                }
            }
            activity.handler.postDelayed(new ActivityRunnable(activity, 11), 500L);
            activity.player.seekTo(position);
        }
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A non-zero lastDownTime marks a pending tap. Zero means there is none.
        lastDownTime = SystemClock.elapsedRealtime();
        downX = e.getX();
        downY = e.getY();
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Moving more than 10 px on either axis cancels the pending tap, so a drag never toggles
        // the controller.
        if (lastDownTime != 0) {
            if (Math.abs(e2.getX() - downX) > 10 || Math.abs(e2.getY() - downY) > 10) {
                lastDownTime = 0;
            }
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A quick tap toggles the controller.
        if (lastDownTime != 0) {
            long now = SystemClock.elapsedRealtime();
            // The detector confirms a single tap only after its double-tap wait, so that wait
            // counts toward these 500 ms.
            if (now - lastDownTime < 500) {
                if (!controllerVisible) {
                    showController();
                } else if (getControllerHideOnTouch()) {
                    hideController();
                }
            }
            // Cleared so that each press toggles at most once.
            lastDownTime = 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        // Always true so the view keeps getting the rest of each gesture, even though every
        // callback returns false.
        return true;
    }

    public void setOnControllerVisibilityListener(ControlsVisibilityListener controlsVisibilityListener) {
        this.controllerVisibilityListener = controlsVisibilityListener;
    }

    public void setOnDoubleTapListener(DoubleTapListener doubleTapListener) {
        this.doubleTapListener = doubleTapListener;
    }
}
