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
    public Object registry;
    public Object renderTimeout;
    public Object requestSettings;
    public Object sdkInfo;
    public Object uploadClient;
    public static Object viewRef;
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
    public void setMuted(boolean p0) {}
    public void setViewable(boolean p0) {}
}
