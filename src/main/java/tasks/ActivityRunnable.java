package tasks;

import android.view.View;

import weldero.io.irecorder.activity.ExoPlayerActivityTQC;

/** Kind 11: hides the player screen's rewind and forward indicators after a double-tap seek. */
public final class ActivityRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public ActivityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ExoPlayerActivityTQC activity = (ExoPlayerActivityTQC) target;
            if (activity.rewindIndicator != null) {
                activity.rewindIndicator.setVisibility(View.GONE);
            }
            if (activity.forwardIndicator != null) {
                activity.forwardIndicator.setVisibility(View.GONE);
            }
        }
    }
}
