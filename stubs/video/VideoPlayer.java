// Stand-in for video.VideoPlayer: an internal of the merged SDK code; holds only the members its callers use.
package video;

public class VideoPlayer {
    public listener.ResumeListener resumeListener;
    public boolean timerMode;
    public void attach(playback.PlaybackView p0) {
    }
    public boolean isPlaying() {
        return false;
    }
    public void pause() {
    }
    public boolean shouldResume() {
        return false;
    }
}
