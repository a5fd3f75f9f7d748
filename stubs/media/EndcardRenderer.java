// Stand-in for the ad SDK (media.EndcardRenderer): holds only the members that the ad code calls.
package media;

public class EndcardRenderer {
    public int height;
    public ads.video.controls.VideoControlsView view;
    public static int width;
}
