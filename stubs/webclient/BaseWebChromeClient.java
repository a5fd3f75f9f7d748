// Stand-in for the ad SDK (webclient.BaseWebChromeClient): holds only the members that the ad code calls.
package webclient;

public class BaseWebChromeClient extends android.webkit.WebChromeClient {
    public BaseWebChromeClient() {
    }
    public BaseWebChromeClient(core.WebViewBridge p0, event.LandingTracker p1) {
    }
}
