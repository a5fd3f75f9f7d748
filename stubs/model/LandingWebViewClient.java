// Stand-in for the ad SDK (model.LandingWebViewClient): holds only the members that the ad code calls.
package model;

public class LandingWebViewClient extends webclient.BaseWebViewClient {
    public LandingWebViewClient() {
    }
    public LandingWebViewClient(model.LandingPage p0, android.content.Context p1, core.WebViewBridge p2, event.LandingTracker p3) {
    }
}
