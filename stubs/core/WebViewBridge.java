// Stand-in for the ad SDK (core.WebViewBridge): holds only the members that the ad code calls.
package core;

public class WebViewBridge extends app.util3.WebViewConfig {
    public static Object LOCK;
    public Object actionCallback;
    public app.material.MaterialMeta ad;
    public Object adStateHolder;
    public Object adType;
    public Object adViewRef;
    public Object callback;
    public Object clickCallback;
    public Object closeCallback;
    public Object downloadInfo;
    public Object extraParams;
    public Object listener;
    public Object logExtra;
    public Object multiCallback;
    public Object playableListener;
    public Object renderProxy;
    public String tag;
    public boolean secondEndcard;
    public jsbridge.JsBridge jsBridge;
    public int downloadCount;
    public Object visible;
    public WebViewBridge() {
    }
    public WebViewBridge(Object p0) {
    }
    public WebViewBridge(android.app.Activity p0) {
    }
    public WebViewBridge(app.landing.ActivityHost p0) {
    }
    public void attachWebView(web.AdWebView p0) {}
    public void bindWebView(web.AdWebView p0) {}
    public void bindWebView(webview.PreloadWebView p0) {}
    public void sendEvent(String p0, Object p1) {}
    /** Counts a download that the page started. */
    public synchronized void notifyDownload() {
        downloadCount++;
    }
    public void setWebView(webview.PreloadWebView p0) {}
}
