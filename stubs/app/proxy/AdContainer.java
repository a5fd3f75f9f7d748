// Stand-in for app.proxy.AdContainer: an internal of the merged SDK code; holds only the members its callers use.
package app.proxy;

public class AdContainer extends android.widget.FrameLayout implements app.ads.show.AdDisplayer {
    public AdContainer(android.content.Context context) {
        super(context);
    }

    public java.util.concurrent.atomic.AtomicBoolean active = new java.util.concurrent.atomic.AtomicBoolean(true);
    public Object scrollEndTask;
    public boolean trackScroll;
    public void destroy() {}
    public Object findViewWithTag(String p0) { return null; }
    public int getDynamicShowType() { return 0; }
    public Object getJsObject() { return null; }
    public void onFailed(int p0) {}
    public void onScrolled() {}
    public void prepare() {}
    public void refresh() {}
    public void render() {}
    public void resume() {}
    public void setSoundMute(boolean p0) {}
    public void setVastVideoHelper(app.express.VastAdView p0) {}
}
