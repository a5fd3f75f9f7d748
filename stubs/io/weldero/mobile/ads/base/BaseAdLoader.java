// Stand-in for io.weldero.mobile.ads.base.BaseAdLoader (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package io.weldero.mobile.ads.base;

public class BaseAdLoader {
    public boolean isLoaded;

    public Object pending;

    public BaseAdLoader(Object p0, long p1, long p2, long p3) {
    }

    public BaseAdLoader() {
    }

    public boolean canRequestAd() { return false; }

    public <T> T handleAdView(Object p0, Object p1) { return null; }

    public <T> T handleLoadError(Object p0, Object p1) { return null; }

    public <T> T handleShowError(Object p0, Object p1) { return null; }

    public boolean isFrequencyAllowed() { return false; }

    public void loadAd(io.weldero.mobile.ads.base.AdRequest p0, boolean p1) { }

    public <T> T notifyLoadFailed(Object p0, Object p1) { return null; }

    public <T> T notifyShowFailed(Object p0, Object p1) { return null; }

    public <T> T requestAd(Object p0, Object p1) { return null; }

    public void showAd(io.weldero.mobile.ads.base.AdRequest p0) { }

    public static <T> T showLoadingPlaceholder(Object p0, Object p1, int p2, int p3, Object p4) { return null; }
}
