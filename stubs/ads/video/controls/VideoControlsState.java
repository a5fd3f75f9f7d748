// Stand-in for the ad SDK (ads.video.controls.VideoControlsState): holds only the members that the ad code calls.
package ads.video.controls;

public class VideoControlsState {
    public ads.video.controls.VideoControlsView view;
}
