// Stand-in for app.landingpage.LandingPageListener: an internal of the merged SDK code; holds only the members its callers use.
package app.landingpage;

public interface LandingPageListener {
    default void onLoadCanceled(app.loader.ViewListener p0, long p1, long p2, boolean p3) {
    }
    default void onTransferComplete(app.loader.ViewListener p0, long p1, long p2) {
    }
}
