// Stand-in for the ad SDK (app.loading.RewardVideoPlayer): the full-screen ad's video player, holding only the members the ad code calls.
package app.loading;

public class RewardVideoPlayer {
    public progress.VideoProgress progress;
    public Object sessionInfo;
    private boolean muted;
    private boolean released;

    public void setMuted(boolean muted) { this.muted = muted; }
    public long currentPosition() { return 0L; }
    public long duration() { return 0L; }
    public void release() { released = true; }
}
