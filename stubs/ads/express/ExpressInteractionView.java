// Stand-in for the ad SDK (ads.express.ExpressInteractionView): holds only the members that the ad code calls.
package ads.express;

public class ExpressInteractionView extends android.widget.FrameLayout {
    public app.landing.ActivityHost activity;
    public app.material.MaterialMeta ad;
    public android.view.View bannerView;
    public android.widget.FrameLayout container;
    public Object heightPx;
    public float heightValue;
    public Object interactive;
    public int orientation;
    public float ratio;
    public Object showBackup;
    public Object source;
    public Object widthPx;
    public float widthValue;
    public ExpressInteractionView(Object p0) {
        super(app.util3.CommonUtils.getAppContext());
    }
    public void attachView(Object p0) {}
    public void attachViews(Object p0, android.widget.ImageView p1) {}
    public void bindViewClick(android.view.View p0) {}
    public Object getDescription() { return null; }
    public Object getInteractionStyleRootView() { return null; }
    public void setDownloadListener(app.loading.AdLoadingView p0) {}
    public void setRatio(float p0) {}
    public void setupBanner() {}
    public void setupBar() {}
}
