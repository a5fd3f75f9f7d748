/*
 * Turns an AudioTrack's progress into a 64-bit frame position. When a position anchor is set, it
 * extrapolates from that anchor using the playback speed. Otherwise it polls the track's 32-bit
 * head position, at most once every 5 ms, and between polls returns the cached
 * lastPlaybackHeadPosition plus wrapCount times 2^32. isPositionAhead is built on
 * getCurrentPosition. reset clears the start, reset and stop bookkeeping but leaves the head
 * position, wrap count and anchor untouched. The owner sets the public fields: audioTrack must be
 * present before the polling path runs, and endPosition caps the extrapolated path, so it must be
 * set for that path to advance.
 */
package audio;

import playback.AdRenderHandle;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;

import util.PlayerUtil;

public final class AudioTrackPositionTracker {

    private static final int MAX_PLAYHEAD_OFFSET_COUNT = 10;
    public final AdRenderHandle callback;

    public AudioTrack audioTrack;
    public int sampleRate;
    public int frameSize;

    public boolean isOutputPcm;

    public boolean needsLatencyCorrection;

    public long resetPosition;

    public long pendingResetPosition;

    public long lastPlaybackHeadPosition;
    public long stopTimestamp;
    public long stopPosition;

    public Method getLatencyMethod;
    public long latencyOffset;
    public int pendingWriteCount;
    public long stallStartTimeMs;
    public long lastPlayheadSampleTimeMs;
    public long wrapCount;

    public final long[] recentLatencies;

    public float playbackSpeed;

    public long positionAnchorTimeUs;
    public long positionAnchorPosition;

    public boolean hasPendingPause;
    public long lastPauseTimeUs;

    public int bufferSize;

    public TimestampPoller timestampPoller;

    public long lastTimestampFrames;
    public long startTimeUs;

    public long startPosition;
    public long endPosition;
    public long stopPlayheadBase;
    public boolean isStopped;
    public int timestampCount;

    public AudioTrackPositionTracker(AdRenderHandle callback) {
        this.callback = callback;
        if (PlayerUtil.sdkInt >= 18) {
            try {
                // getLatency is looked up by reflection only on API 18 and above; if it is absent
                // the field stays null.
                getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
            } catch (NoSuchMethodException e) {
                // The method may not exist. Do nothing.
            }
        }
        recentLatencies = new long[MAX_PLAYHEAD_OFFSET_COUNT];
    }

    public final long getCurrentPosition() {
        long currentMs = SystemClock.elapsedRealtime();
        // -9223372036854775807L marks the anchor as unset, in which case the track itself is
        // polled.
        if (positionAnchorTimeUs != -9223372036854775807L) {
            // Extrapolate from the position anchor using the elapsed time and playback speed.
            long elapsedUs = currentMs * 1000 - positionAnchorTimeUs;
            long nextAnchorPosition = PlayerUtil.scaleByFloat(elapsedUs, playbackSpeed);
            // The scaled elapsed microseconds become frames, multiplying before dividing to keep
            // precision: 500000 at 48000 Hz gives 500000 * 48000 / 1000000 = 24000 frames.
            long currentBasePosition = nextAnchorPosition * sampleRate / 1000000;
            // The extrapolated position never exceeds endPosition; with endPosition still 0 this
            // path returns at most 0.
            return Math.min(endPosition, positionAnchorPosition + currentBasePosition);
        } else {
            if (currentMs - lastPlayheadSampleTimeMs >= 5L) {

                AudioTrack track = audioTrack;
                // Dereferences the track, so a null audioTrack fails here with a
                // NullPointerException.
                track.getClass();
                int state = track.getPlayState();
                // A stopped track is not read, but the sample time below still advances, so the
                // cached position is returned until the next 5 ms poll.
                if (state == AudioTrack.PLAYSTATE_STOPPED) {
                } else {
                    // getPlaybackHeadPosition returns a signed int; the mask keeps it as an
                    // unsigned 32-bit count, so -1 reads as 4294967295.
                    long unsignedHeadPosition = 0xFFFFFFFFL & track.getPlaybackHeadPosition();

                    if (needsLatencyCorrection) {
                        // A paused track reporting zero keeps the last known head position as its offset.
                        if (state == AudioTrack.PLAYSTATE_PAUSED && unsignedHeadPosition == 0) {
                            latencyOffset = lastPlaybackHeadPosition;
                        }
                        unsignedHeadPosition += latencyOffset;
                    }
                    if (PlayerUtil.sdkInt <= 29) {
                        // A playing track whose head position drops to zero is treated as stalled:
                        // remember when the stall began and keep the last position.
                        if (unsignedHeadPosition == 0 && lastPlaybackHeadPosition > 0 && state == AudioTrack.PLAYSTATE_PLAYING) {
                            if (stallStartTimeMs == -9223372036854775807L) {
                                stallStartTimeMs = currentMs;
                            }
                            // Keep using lastPlaybackHeadPosition
                            lastPlayheadSampleTimeMs = currentMs;
                            // lastPlaybackHeadPosition is left unchanged, so the drop to zero is
                            // not mistaken for a wrap below.
                            return lastPlaybackHeadPosition + (wrapCount << 32);
                        } else {
                            stallStartTimeMs = -9223372036854775807L;
                        }
                    }
                    // A reading smaller than the previous one means the 32-bit counter wrapped:
                    // last 4294967290 then 10 raises wrapCount to 1, and the result becomes 10 +
                    // 4294967296.
                    if (lastPlaybackHeadPosition > unsignedHeadPosition) {
                        wrapCount++;
                    }
                    lastPlaybackHeadPosition = unsignedHeadPosition;
                }
                lastPlayheadSampleTimeMs = currentMs;
            }
            return lastPlaybackHeadPosition + (wrapCount << 32);
        }
    }

    /**
     * True when position lies beyond the current position. Otherwise it is true only when latency
     * correction applies, the track is paused (play state 2) and the current position reads 0.
     * Each of the two getCurrentPosition calls may poll the track again.
     */
    public final boolean isPositionAhead(long position) {
        if (position > getCurrentPosition()) {
            return true;
        } else {
            boolean stalledDueToOverrun;
            if (needsLatencyCorrection) {
                AudioTrack track = audioTrack;
                track.getClass();
                boolean audioTrackPaused = track.getPlayState() == 2;
                if (audioTrackPaused && getCurrentPosition() == 0) {
                    stalledDueToOverrun = true;
                } else {
                    stalledDueToOverrun = false;
                }
            } else {
                stalledDueToOverrun = false;
            }
            return stalledDueToOverrun;
        }
    }

    public final void reset() {
        pendingResetPosition = startPosition = 0;
        resetPosition = pendingWriteCount = timestampCount = 0;
        stopPlayheadBase = 0;
        isTimestampValid = false;
    }

    public boolean isTimestampValid;

}
