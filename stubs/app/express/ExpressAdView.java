// Stand-in for app.express.ExpressAdView (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.express;

public class ExpressAdView {
    public Object hostContext;

    public ExpressAdView(Object p0) {
    }

    public ExpressAdView() {
    }

    public <T> T bindAd(Object p0, Object p1) { return null; }

    public <T> T setAdInteractionListener(Object p0) { return null; }

    public <T> T setClosedListenerKey(Object p0) { return null; }

    public <T> T setDislikeInner(Object p0) { return null; }

    public <T> T setDislikeOuter(Object p0) { return null; }
}
