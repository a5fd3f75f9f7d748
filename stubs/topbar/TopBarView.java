// Stand-in for the ad SDK (topbar.TopBarView): holds only the members that the ad code calls.
package topbar;

public class TopBarView extends ads.video.controls.VideoControlsView {
    public view.IconButton backView;
    public Object canSkip;
    public Object countdownHidden;
    public view.CountdownText countdownView;
    public int duration;
    public Object feedbackHidden;
    public view.IconButton feedbackView;
    public int skipTime;
    public view.IconButton skipView;
    public Object title;
    public TopBarView(android.content.Context p0, Object p1, int p2) {
        super(p0);
    }
    public void setOrientation(int p0) {}
}
