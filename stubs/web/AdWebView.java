// Stand-in for the ad SDK (web.AdWebView): holds only the members that the ad code calls.
package web;

public class AdWebView extends android.webkit.WebView {
    public AdWebView(android.content.Context p0, boolean p1) {
        super(p0);
    }
    public AdWebView(app.landing.ActivityHost p0, boolean p1) {
        super(p0);
    }
    public android.webkit.WebView getWebView() { return null; }
    public void initSettings() {}
    public void setDisplayZoomControls(boolean p0) {}
    public void setLandingPage(boolean p0) {}
    public void setMaterialMeta(org.json.JSONObject p0) {}
    public void setMixedContentMode(int p0) {}
    public void setUserAgentString(Object p0) {}
}
