/*
 * Runs a countdown whose tick and finish handling depend on which constructor built it. The
 * ImageLoadRequest form ticks every second, records the remaining time and fires that request's
 * tick and finish actions. The splash form runs 15 seconds, ignores ticks and navigates to the
 * main screen when it finishes.
 */
package app.nativead;

import android.os.CountDownTimer;

import callback.TickCallback;
import weldero.io.irecorder.activity.SplashActivityTQC;

/**
 * mode picks the owner type: 0 for an ImageLoadRequest, 1 for SplashActivityTQC. Each callback casts owner
 * based on mode.
 */
public final class SplashCountdownTimer extends CountDownTimer {
    public final int mode;
    public final Object owner;

    public SplashCountdownTimer(long millisInFuture, ImageLoadRequest listOwner) {
        // The tick interval is 1000 ms, so onTick gets roughly whole seconds left for the request.
        super(millisInFuture, 1000L);
        this.mode = 0;
        this.owner = listOwner;
    }

    private final void skip(long millis) {
    }

    @Override
    public void onFinish() {
        Object obj = this.owner;
        switch (this.mode) {
            case 0:
                ((DirectAdAction) ((ImageLoadRequest) obj).finishAction).invoke();
                return;
            default:
                ((SplashActivityTQC) obj).navigateToMain();
                return;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0:
                ImageLoadRequest listOwner = (ImageLoadRequest) this.owner;
                // The remaining time is stored before tickAction runs, so the callback sees the
                // updated value on the request.
                listOwner.remainingMillis = millisUntilFinished;
                ((TickCallback) listOwner.tickAction).invoke(millisUntilFinished);
                return;
            // The splash timer does nothing per tick and acts only in onFinish.
            default:
                return;
        }
    }

    public SplashCountdownTimer(SplashActivityTQC splashActivityTQC) {
        // 15000 ms total with 500 ms ticks, but onTick ignores those ticks in mode 1.
        super(15000L, 500L);
        this.mode = 1;
        this.owner = splashActivityTQC;
    }
}
