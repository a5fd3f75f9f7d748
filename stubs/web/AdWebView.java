// Stand-in for the ad SDK's web view: a plain WebView that keeps the landing-page flag and the ad's material JSON.
package web;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONObject;

import app.landing.ActivityHost;

public class AdWebView extends WebView {
    public final boolean isRecycled;
    public boolean landingPage;
    public JSONObject materialMeta;
    /** The web view that shows the page: this view itself. */
    public final WebView innerWebView = this;
    private long landingPageClickBegin = -1L;
    private long landingPageClickEnd = -1L;

    public AdWebView(Context context, boolean isRecycled) {
        super(context);
        this.isRecycled = isRecycled;
    }

    public AdWebView(ActivityHost activity, boolean isRecycled) {
        this((Context) activity, isRecycled);
    }

    /** The web view that shows the page: this view itself. */
    public WebView getWebView() {
        return this;
    }

    public long getLandingPageClickBegin() {
        return landingPageClickBegin;
    }

    public void setLandingPageClickBegin(long time) {
        landingPageClickBegin = time;
    }

    public long getLandingPageClickEnd() {
        return landingPageClickEnd;
    }

    public void setLandingPageClickEnd(long time) {
        landingPageClickEnd = time;
    }

    /** Turns on what ad pages need: JavaScript and DOM storage. */
    public void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    public void setDomStorageEnabled(boolean enabled) {
        getSettings().setDomStorageEnabled(enabled);
    }

    public void setDisplayZoomControls(boolean display) {
        getSettings().setDisplayZoomControls(display);
    }

    public void setLandingPage(boolean landingPage) {
        this.landingPage = landingPage;
    }

    public void setMaterialMeta(JSONObject materialMeta) {
        this.materialMeta = materialMeta;
    }

    public void setMixedContentMode(int mode) {
        getSettings().setMixedContentMode(mode);
    }

    public void setUserAgentString(Object userAgent) {
        getSettings().setUserAgentString(userAgent == null ? null : String.valueOf(userAgent));
    }
}
