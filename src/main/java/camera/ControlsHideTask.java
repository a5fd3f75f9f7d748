package camera;

import android.view.View;

import ads.video.VideoAdPlayerView;

/** Posted 2 s after the ad player's controls show (kind 6): hides its play/pause button again. */
public final class ControlsHideTask implements Runnable {
    public final Object target;
    public final int kind;

    public ControlsHideTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((VideoAdPlayerView) target).binding.controlButton.setVisibility(View.INVISIBLE);
        }
    }
}
