// Stand-in for the ad SDK (ad.util2.PostAction): holds only the members that the ad code calls.
package ad.util2;

public class PostAction implements Runnable {
    public PostAction() {
    }
    public PostAction(app.ads.state.AdStateHolder p0, int p1) {
    }
    public PostAction(app.state.AdStateHolder p0, int p1) {
    }
    public PostAction(video.AdStateHolder p0, int p1) {
    }
    public void run() {}
}
