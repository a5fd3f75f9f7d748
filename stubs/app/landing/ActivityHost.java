// Stand-in for the ad SDK (app.landing.ActivityHost): holds only the members that the ad code calls.
package app.landing;

public class ActivityHost extends activity.BaseAdActivity implements app.release.Releasable {
    public app.ads.callbacks2.AdRequest2 adInfo;
    public app.ad.controller.AdPageController controller;
    public app.ads.callbacks2.ListenerManager fullScreenCallback;
    public app.loading.AdPresenter presenter;
    public boolean isBottomBarEnabled() { return false; }
    public boolean isExpressRender() { return false; }
    public boolean isRewardVideo() { return false; }
    public boolean isVisible() { return false; }
    public void onShowReported() {}
    public void onShown() {}
    public void refresh() {}
    public void sendRewardEvent(int p0) {}
}
