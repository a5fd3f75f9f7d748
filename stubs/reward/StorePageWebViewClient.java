// Stand-in for the ad SDK (reward.StorePageWebViewClient): holds only the members that the ad code calls.
package reward;

public class StorePageWebViewClient extends android.webkit.WebViewClient {
    public StorePageWebViewClient() {
    }
    public StorePageWebViewClient(reward.PlayableManager p0, app.landing.ActivityHost p1, core.WebViewBridge p2) {
    }
}
