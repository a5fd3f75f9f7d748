// Stand-in for app.adshow.AdShowChecker: an internal of the merged SDK code; holds only the members its callers use.
package app.adshow;

public interface AdShowChecker {
    default void onEnd() {
    }
    default boolean showAd(java.lang.Object p0) {
        return false;
    }
}
