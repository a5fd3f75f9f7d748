// Stand-in for the ad SDK (reward.RewardFullVideoPlayerManager): holds only the members that the ad code calls.
package reward;

public class RewardFullVideoPlayerManager {
    public com.google.android.exoplayer2.Player player;
    public Object videoController;
    public boolean isCompleted() { return false; }
    public boolean isPlaying() { return false; }
    public void onSkipped(int p0, int p1) {}
    public void pauseVideo() {}
}
