package nativead;

import io.weldero.mobile.ads.base.AdRequest;

/**
 * Hears how one AdMob native load ended and reports it to the adapter for that request: a loaded
 * ad as a load result, anything else as a failed load.
 */
public final class AdLoadListener {
    public final NativeAdAdapter adapter;
    public final AdRequest request;
    public final boolean isPrecache;

    public AdLoadListener(NativeAdAdapter adapter, AdRequest request, boolean isPrecache) {
        this.adapter = adapter;
        this.request = request;
        this.isPrecache = isPrecache;
    }

    public void onAdLoaded() {
        adapter.onAdLoaded(isPrecache, request, false);
    }

    public void onAdFailedToLoad(Object error) {
        adapter.onLoadFailed(request);
    }
}
