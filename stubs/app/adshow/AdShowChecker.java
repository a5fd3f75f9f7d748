// Stand-in for app.adshow.AdShowChecker: an internal of the merged SDK code; holds only the members its callers use.
package app.adshow;

public interface AdShowChecker {
    default void onEnd() {
    }
    default boolean showAd(app.proxy.AdContainer p0) {
        return false;
    }
}
