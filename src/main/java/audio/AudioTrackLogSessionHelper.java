/*
 * Attaches the frame sink session's log session id to an AudioTrack, skipping the call when the id
 * equals LOG_SESSION_ID_NONE, so the track keeps its default.
 */
package audio;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

import app.frame.FrameSink;
import app.frame.FrameSinkSession;

public abstract class AudioTrackLogSessionHelper
{
    public static void setLogSessionId(final AudioTrack audioTrack, final FrameSink frameSink) {
        final FrameSinkSession frameSinkSession = frameSink.session;
        if (!frameSinkSession.logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            audioTrack.setLogSessionId(frameSinkSession.logSessionId);
        }
    }
}
