// Stand-in for the ad SDK (ads.video.controls.VideoControlsView): holds only the members that the ad code calls.
package ads.video.controls;

public class VideoControlsView extends android.widget.FrameLayout {
    public Object controlsHidden;
    public android.widget.TextView progressBar;
    public android.view.View replayView;
    public ads.video.controls.SkipButtonController skipButton;
    /** Told of the skip, mute and close clicks. */
    public ControlsListener listener;
    public boolean muted;
    /** Set on a rewarded ad; picks the reward icons. */
    public Object rewardInfo;
    public android.widget.ImageView muteView;
    public VideoControlsView(android.content.Context p0) {
        super(p0);
    }
    public android.view.View getITopLayout() { return null; }
    public void setShowDislike(boolean p0) {}
    public void setShowSkip(boolean p0) {}
    public void setShowSound(boolean p0) {}
    public void setSkipEnable(boolean p0) {}
    public void setSoundMute(boolean p0) {}
}
