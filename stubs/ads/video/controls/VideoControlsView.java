// Stand-in for the ad SDK (ads.video.controls.VideoControlsView): holds only the members that the ad code calls.
package ads.video.controls;

public class VideoControlsView extends android.widget.FrameLayout {
    public Object controlsHidden;
    public android.widget.TextView progressBar;
    public android.view.View replayView;
    public ads.video.controls.SkipButtonController skipButton;
    public Object getITopLayout() { return null; }
    public void setShowDislike(boolean p0) {}
    public void setShowSkip(boolean p0) {}
    public void setShowSound(boolean p0) {}
    public void setSkipEnable(boolean p0) {}
    public void setSoundMute(boolean p0) {}
}
