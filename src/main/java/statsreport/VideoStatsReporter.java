package statsreport;

import android.util.Log;

import statsevent.VideoStatsEvent;

/** Reports video playback statistics; without a stats server they go to the debug log. */
public final class VideoStatsReporter {
    private VideoStatsReporter() {
    }

    public static void report(Object source, VideoStatsEvent event, Object sessionInfo) {
        if (Log.isLoggable("VideoStats", Log.DEBUG)) {
            Log.d("VideoStats", "reason=" + event.reason + " position=" + event.currentPosition + "/" + event.duration
                    + " block=" + event.blockTime + " buffers=" + event.bufferCount + " source=" + source);
        }
    }
}
