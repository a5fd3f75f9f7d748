// Stand-in for ads.adapter.AdLoaderState (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ads.adapter;

public class AdLoaderState {
    public AdLoaderState(Object p0, int p1) {
    }

    public AdLoaderState() {
    }

    /** Re-reads the limit-ad-tracking state; the stand-in has no ad service to ask. */
    public void sync() {
    }
}
