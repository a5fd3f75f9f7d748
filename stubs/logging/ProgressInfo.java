// Stand-in for ffmpeg-kit's Log: one log line of a session.
package logging;

public final class ProgressInfo {
    public final long sessionId;
    public final int level;
    public final String message;

    public ProgressInfo(long sessionId, int level, String message) {
        this.sessionId = sessionId;
        this.level = level;
        this.message = message;
    }
}
