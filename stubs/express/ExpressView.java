// Stand-in for express.ExpressView (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package express;

public class ExpressView extends android.widget.FrameLayout {
    public ExpressView(android.content.Context context) {
        super(context);
    }

    public <T> T release() { return null; }

    public <T> T removeOnAttachStateChangeListener(Object p0) { return null; }

    public <T> T setExpressInteractionListener(Object p0) { return null; }
}
