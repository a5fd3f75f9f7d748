package nativead;

import com.google.android.gms.internal.ads.bb_2;

/**
 * Receives the native ad that the AdMob loader found and keeps it on the adapter, where showAd
 * takes it from.
 */
public final class NativeAdLoadedCallback {
    public final NativeAdAdapter adapter;

    public NativeAdLoadedCallback(NativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    public void onNativeAdLoaded(bb_2 ad) {
        adapter.nativeAd = ad;
    }
}
