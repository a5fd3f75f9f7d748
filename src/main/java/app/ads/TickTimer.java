/*
 * Drives a CountdownState from an Android CountDownTimer. Each tick turns the time left into
 * elapsed time, adds the owner's accumulatedMs, stores it on the owner and passes it to the
 * listener. On finish it sets the owner's state to 4, notifies the listener and reports a
 * VideoStatsEvent positioned at offsetMs.
 */
package app.ads;

import android.os.CountDownTimer;

import app.progress.ProgressReporter;
import app.video.VideoStatsEvent;
import app.videostats.VideoStatsReporter;

public final class TickTimer extends CountDownTimer {
    public final long durationMs;
    public final long offsetMs;
    public final CountdownState owner;

    // Ticks every 200 ms.
    public TickTimer(CountdownState countdownState, long totalMs, long durationMs, long offsetMs) {
        // totalMs sets how long the timer runs, while durationMs is only used by onTick to work
        // out elapsed time.
        super(totalMs, 200L);
        this.owner = countdownState;
        this.durationMs = durationMs;
        this.offsetMs = offsetMs;
    }

    @Override
    public final void onFinish() {
        CountdownState state = this.owner;
        state.state = 4;
        ProgressReporter listener = state.listener;
        if (listener != null) {
            listener.onFinished();
        }

        VideoStatsEvent event = new VideoStatsEvent();
        long offset = this.offsetMs;
        // Position and duration are both set to offsetMs, with nothing buffered and status 0.
        event.setPositionMs(offset);
        event.setDurationMs(offset);
        event.bufferedMs = 0L;
        event.status = 0;
        VideoStatsReporter.report(state.host, event, state.reporter);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // For example, with durationMs 30000, millisUntilFinished 29800 and accumulatedMs 5000,
        // elapsed becomes 5200, which is stored and reported with offsetMs as the second argument.
        long elapsed = durationMs - millisUntilFinished;
        CountdownState state = this.owner;
        elapsed += state.accumulatedMs;
        state.remainingMs = elapsed;
        ProgressReporter listener = state.listener;
        if (listener != null) {
            listener.onProgress(elapsed, offsetMs);
        }
    }
}
