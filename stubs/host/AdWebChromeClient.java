// Stand-in for the ad SDK (host.AdWebChromeClient): holds only the members that the ad code calls.
package host;

public class AdWebChromeClient extends android.webkit.WebChromeClient {
    public AdWebChromeClient() {
    }
    public AdWebChromeClient(core.WebViewBridge p0, event.LandingTracker p1, app.bridge.CallbackAdapter p2) {
    }
    public AdWebChromeClient(model.LandingPage p0, core.WebViewBridge p1, event.LandingTracker p2, int p3) {
    }
}
