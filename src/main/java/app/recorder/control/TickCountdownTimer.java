/*
 * Drives the on-screen countdown of a FloatingControlService with a CountDownTimer that ticks once
 * per second. Each tick writes the whole seconds left and replays the given animation. When time
 * runs out it clears the text, removes the countdown overlay, restores the menu, clears the
 * countdownRunning flag and shows the floating button again.
 */
package app.recorder.control;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;

import weldero.io.irecorder.service.FloatingControlService;

public final class TickCountdownTimer extends CountDownTimer {
    public final FloatingControlService service;
    public final Animation animation;

    public TickCountdownTimer(FloatingControlService service, long millis, Animation animation) {
        super(millis, 1000);
        this.service = service;
        this.animation = animation;
    }

    @Override
    public void onFinish() {
        FloatingControlService target = this.service;
        target.countdownText.setText("");
        // WindowManager.removeView throws if the overlay is not attached. The exception is ignored
        // so the menu restore and the flag reset below still run.
        try {
            if (target.windowManager != null && target.countdownOverlay != null) {
                target.windowManager.removeView(target.countdownOverlay);
            }
        } catch (Exception ignored) {
        }
        target.restoreMenu();

        FloatingControlService.countdownRunning = false;
        target.floatingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millis) {
        FloatingControlService target = this.service;
        // Integer division rounds down; for example, 2999 ms left shows "2".
        target.countdownText.setText(millis / 1000 + "");

        target.countdownText.startAnimation(animation);
    }
}
