// Stand-in for app.video.VideoProgress (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.video;

public class VideoProgress {
    public <T> T getCurrentPosition() { return null; }

    public <T> T getPercent() { return null; }
}
