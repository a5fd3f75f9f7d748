// Stand-in for the ad SDK's Mobile Ads init callback: counts the partner SDK as loaded and tries init.
package adinit;

import com.google.android.gms.ads.MobileAds;
import io.weldero.mobile.ads.pub.WeldeRoAd;

public final class MobileAdsInitListener implements MobileAds.OnInitializationCompleteListener {
    public final WeldeRoAd ad;

    public MobileAdsInitListener(WeldeRoAd ad) {
        this.ad = ad;
    }

    @Override
    public void onInitializationComplete(Object status) {
        ad.loadCount++;
        ad.tryInit(ad.initListener);
    }
}
