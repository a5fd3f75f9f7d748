// Stand-in for app.express.NativeAdRenderer (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.express;

public class NativeAdRenderer {
    public Material ad;

    /** The ad's material; H0() tells whether it plays as a VAST video. */
    public static class Material {
        public boolean vast;

        public boolean H0() {
            return vast;
        }
    }

    public listener.ListenerAdapter interactionListener;
}
