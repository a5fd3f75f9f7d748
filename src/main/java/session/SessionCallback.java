package session;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

import app.recorder.ResultCallback;

import ffmpeg.FFmpegTask;

/** Hands an ended ffmpeg session's return code (0 done, 255 cancelled, else failed) to the edit callback. */
public final class SessionCallback implements FFmpegSessionCompleteCallback {

    public final ResultCallback callback;
    public final int kind;

    public SessionCallback(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void apply(FFmpegTask session) {
        Integer code = session.returnCode;
        callback.onFinished(code != null ? code : 1);
    }
}
