// Stand-in for app.express.NativeAdRenderer (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.express;

public class NativeAdRenderer {
    public Object ad;

    public listener.ListenerAdapter interactionListener;
}
