// Stand-in for the ad SDK (playable.bridge.AdContext): holds only the members that the ad code calls.
package playable.bridge;

public class AdContext {
    public Object adInfo;
    public Object appId;
    public Object appName;
    public Object deviceId;
    public Object deviceInfo;
    public Object loadTimeout;
    public Object playableOnly;
    /** The bridge methods that the playable page may call, by name. */
    public final MethodRegistry registry = new MethodRegistry();

    public static class MethodRegistry {
        public final java.util.HashMap<String, Object> methods = new java.util.HashMap<>();
    }

    /** Answers a bridge call that another bridge forwards here; the stand-in handles none and answers null. */
    public Object callMethod(String name, org.json.JSONObject params) { return null; }
    public Object renderTimeout;
    public AdRequestSettings requestSettings;
    public java.util.HashMap sdkInfo;
    public Object uploadClient;
    public java.lang.ref.Reference viewRef;
    public AdContext() {
    }
    public AdContext(android.content.Context p0, android.webkit.WebView p1, callback.PlayableCallback p2, reward.PlayableEventListener p3) {
    }
    public static playable.bridge.AdContext getInstance(android.content.Context p0) { return null; }
    public void init() {}
    public void onPageLoaded() {}
    public void onReceivedError(int p0, String p1, String p2) {}
    public void onReceivedHttpError(String p0, int p1, boolean p2) {}
    public static Object onSizeChanged(android.view.View p0) { return null; }
    public void resume() {}
    public void setExtra(Object p0) {}
    public String playableUrl;
    public void setPlayableUrl(String url) { this.playableUrl = url; }
    public void setMuted(boolean p0) {}
    public void setViewable(boolean p0) {}
}
