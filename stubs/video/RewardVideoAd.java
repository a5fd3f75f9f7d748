// Stand-in for video.RewardVideoAd: an internal of the merged SDK code; holds only the members its callers use.
package video;

public class RewardVideoAd extends I1.g_2 {
    public controls.ControlViewManager controlViewManager;
    public java.util.concurrent.atomic.AtomicBoolean dislikeShown = new java.util.concurrent.atomic.AtomicBoolean();
    public java.util.concurrent.atomic.AtomicBoolean interacting = new java.util.concurrent.atomic.AtomicBoolean();
    public video.VideoPlayer player;
    public byte[] digest() {
        return null;
    }
    public video.RewardVideoAd get() {
        return null;
    }
    public void set(boolean p0) {
    }
}
