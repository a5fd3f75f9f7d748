// Stand-in for app.video.VideoProgress (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.video;

public class VideoProgress {
    /** Playback position and length of the ad video, ms. */
    public long position;
    public long duration;

    public long getCurrentPosition() { return position; }

    /** Played share of the video, 0-100. */
    public int getPercent() { return duration > 0 ? (int) (position * 100 / duration) : 0; }
}
