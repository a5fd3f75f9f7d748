/*
 * Hands the result of one banner load back to the PangleBannerAd that requested it, storing a
 * loaded renderer in loadedAd or clearing it on error.
 */
package app.ads.adapters;

import express.NativeAdRenderer;

import io.weldero.mobile.ads.base.AdRequest;

import loader.LoadCallback;

public final class AdLoadCallback implements LoadCallback {

    public final PangleBannerAd banner;

    public final AdRequest request;

    public final boolean showAfterLoad;

    public AdLoadCallback(PangleBannerAd pangleAd, AdRequest adRequest, boolean showAfterLoad) {
        this.banner = pangleAd;
        this.request = adRequest;
        this.showAfterLoad = showAfterLoad;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result of any other class throws ClassCastException here.
        NativeAdRenderer adRenderer = (NativeAdRenderer) result;
        this.banner.loadedAd = adRenderer;
        this.banner.onAdLoaded(this.showAfterLoad, this.request, true);
    }

    @Override
    public final void onError(int code, String message) {
        // The code and message are dropped; only the request reaches onLoadFailed.
        this.banner.loadedAd = null;
        this.banner.onLoadFailed(this.request);
    }
}
