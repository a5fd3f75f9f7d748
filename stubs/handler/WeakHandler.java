// Stand-in for handler.WeakHandler: an internal of the merged SDK code; holds only the members its callers use.
package handler;

public class WeakHandler {
    public WeakHandler() {
    }
    public WeakHandler(Object p0, app.util3.BannerAdView p1) {
    }
    public void removeCallbacksAndMessages(Object p0) {}
    public void removeMessages(int p0) {}
    public void sendEmptyMessage(int p0) {}
    public void sendEmptyMessageDelayed(int p0, int p1) {}
}
