// Stand-in for express.NativeAdRenderer (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package express;

public class NativeAdRenderer {
    public Object attachListener;

    public express.ExpressView expressView;

    public listener.ListenerAdapter interactionListener;

    public app.material.MaterialMeta materialMeta;
}
