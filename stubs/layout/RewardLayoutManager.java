// Stand-in for the ad SDK (layout.RewardLayoutManager): holds only the members that the ad code calls.
package layout;

public class RewardLayoutManager extends ads.express.BarController {
    public app.landing.ActivityHost activity;
    public app.material.MaterialMeta ad;
    public adwidget.AdLogoView adLogo;
    public android.widget.LinearLayout bottomSpacer;
    public app.loading.AdPresenter controller;
    public android.widget.RelativeLayout dislikeLayout;
    public Object downloadBar;
    public String eventTag;
    public boolean initialized;
    public model.LandingPage landingPage;
    public android.widget.RelativeLayout loadingLayout;
    public reward.LoadingPageController loadingPage;
    public android.widget.ImageView logoView;
    public android.widget.ImageView muteView;
    public Object orientation;
    public android.widget.LinearLayout topSpacer;
    public android.widget.FrameLayout videoContainer;
    public void setBottomBarVisibility(int p0) {}
    public void setMuteVisibility(int p0) {}
    public void setVideoSize(int p0, int p1) {}
}
