// Stand-in for the ad SDK (ads.express.BarController): holds only the members that the ad code calls.
package ads.express;

public class BarController {
    public model.LandingPage landingPage;
    public android.view.View videoContainer;
    public Object hideLoading() { return null; }
    public void setBottomVisibility(int p0) {}
    public Object setDislikeVisibility(int p0) { return null; }
    public void setEndcardVisibility(int p0) {}
    public Object setTopBarVisibility(int p0) { return null; }
    public void setTopVisibility(int p0) {}
    public Object showEndcardViews() { return null; }
}
