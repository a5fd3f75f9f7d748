package statsevent;

/** What is reported when a video stops: position, duration, stall time, buffer count and why. */
public final class VideoStatsEvent {
    public long currentPosition;
    public long duration;
    public long blockTime;
    public int bufferCount;
    public int reason;

    public void setCurrentPosition(long position) {
        this.currentPosition = position;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
