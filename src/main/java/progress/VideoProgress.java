package progress;

/** Playback progress of a video: how long it stalled, how often it buffered, and its source. */
public class VideoProgress {
    public long blockTimeMs;
    public int bufferCount;
    public Object source;

    public long blockTime() {
        return blockTimeMs;
    }

    public int bufferCount() {
        return bufferCount;
    }

    public Object getSource() {
        return source;
    }
}
