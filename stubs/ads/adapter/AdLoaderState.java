// Stand-in for ads.adapter.AdLoaderState (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ads.adapter;

public class AdLoaderState {
    public AdLoaderState(Object p0, int p1) {
    }

    public AdLoaderState() {
    }
}
