// Stand-in for express.ExpressView (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package express;

public class ExpressView {
    public <T> T release() { return null; }

    public <T> T removeOnAttachStateChangeListener(Object p0) { return null; }

    public <T> T setExpressInteractionListener(Object p0) { return null; }
}
