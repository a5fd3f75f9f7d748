// Stand-in for ffmpeg-kit's AsyncFFmpegExecuteTask (runs a session); the ad SDK's other uses of this name only keep their arguments.
package app.concurrent;

import ffmpeg.FFmpegTask;

public final class FFmpegRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    private final FFmpegTask session;

    public FFmpegRunnable(FFmpegTask session) {
        this.kind = -1;
        this.first = null;
        this.second = null;
        this.session = session;
    }

    public FFmpegRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.session = null;
    }

    public FFmpegRunnable(int kind, Object first, Object second, boolean unused) {
        this(first, kind, second);
    }

    @Override
    public void run() {
        if (session != null) {
            session.execute();
        }
    }
}
