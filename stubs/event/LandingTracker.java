// Stand-in for the ad SDK (event.LandingTracker): holds only the members that the ad code calls.
package event;

public class LandingTracker extends ad.util2.ActionListener {
    public static Object LOCK;
    public Object closeTime;
    public Object extraTag;
    public Object fromEndcard;
    public Object startTime;
    public String tag;
    public boolean isEndcard;
    public LandingTracker() {
    }
    public LandingTracker(app.material.MaterialMeta p0, android.webkit.WebView p1, app.bridge.AppHub p2, int p3) {
    }
    public boolean isPending() { return false; }
    public void release() {}
    public void start() {}
}
