// Stand-in for the ad SDK's creative click callback of an app-open ad.
package app.bridge;

import ad.appopen.AppOpenNativeAd;

public final class CreativeClickCallback {
    public final AppOpenNativeAd ad;

    public CreativeClickCallback(AppOpenNativeAd ad) {
        this.ad = ad;
    }
}
