// Stand-in for the ad SDK (model.LandingPage): holds only the members that the ad code calls.
package model;

public class LandingPage {
    public app.landing.ActivityHost activity;
    public app.material.MaterialMeta ad;
    public Object appButtonView;
    public Object appDescView;
    public Object appIconView;
    public Object appNameView;
    public Object bottomBar;
    public core.WebViewBridge bridge;
    public model.LandingClickListener clickListener;
    public Object closeView;
    public android.view.View contentView;
    public Object downloadHandler;
    public String eventTag;
    public android.view.View footer;
    public widget.LandingHeaderView header;
    public android.view.View imageContainer;
    public android.widget.ImageView imageView;
    public Object initialized;
    public android.view.View loadingView;
    public android.animation.ObjectAnimator slideAnimator;
    public android.view.View slideGuide;
    public Object slideIcon;
    public int sourceType;
    public com.google.android.gms.internal.measurement.J1_2 stats;
    public String tag;
    public android.widget.TextView titleView;
    public Object topContainer;
    public event.LandingTracker tracker;
    public android.view.View videoContainer;
    public web.AdWebView webView;
    public model.LandingWebViewClient webViewClient;
    public LandingPage() {
    }
    public LandingPage(android.app.Activity p0, app.material.MaterialMeta p1, String p2, android.widget.FrameLayout p3) {
    }
    public boolean hasSlideGuide() { return false; }
    public static boolean isDirectLanding(Object p0) { return false; }
    public static boolean isImageLanding(app.material.MaterialMeta p0) { return false; }
    public static boolean isVideoLanding(app.material.MaterialMeta p0) { return false; }
}
