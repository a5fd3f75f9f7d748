/*
 * Holds the state of a timed countdown and exposes it through the PlaybackState queries. The state
 * code drives isIdle, isRunning and isPaused, and the buffer, mute, volume, loop and error queries
 * return fixed values. TickTimer writes remainingMs and the finished state, reads accumulatedMs,
 * and calls listener on each tick and when the countdown finishes.
 */
package app.ads;

import ad.util2.AdExtraProvider;
import ads.adapter.AdsManager2;

import app.playback.PlaybackState;
import app.progress.ProgressReporter;

public final class CountdownState implements PlaybackState {
    public final long totalMs;
    public final AdsManager2 host;
    public final AdExtraProvider reporter;
    /**
     * 0 means idle, 1 running and 2 paused; TickTimer.onFinish sets 4, which none of the is
     * methods match.
     */
    public int state = 0;
    /**
     * TickTimer.onTick stores the elapsed time plus accumulatedMs here.
     */
    public long remainingMs;
    public TickTimer timer;
    /**
     * TickTimer.onTick adds this to every elapsed value before storing and reporting it.
     */
    public long accumulatedMs;
    public ProgressReporter listener;

    public CountdownState(long totalMs, AdsManager2 host, AdExtraProvider reporter) {
        this.totalMs = totalMs;
        this.host = host;
        this.reporter = reporter;
    }

    @Override public final int getBufferPercent() { return 0; }
    @Override public final boolean isMuted() { return false; }
    @Override public final int getVolume() { return 0; }
    @Override public final boolean isIdle() { return this.state == 0; }
    @Override public final boolean isRunning() { return this.state == 1; }
    @Override public final boolean isLooping() { return false; }
    @Override public final boolean hasError() { return false; }
    @Override public final boolean isPaused() { return this.state == 2; }
}
