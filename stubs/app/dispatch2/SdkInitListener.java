// Stand-in for the ad SDK's AppLovin init callback: counts the partner SDK as loaded and tries init.
package app.dispatch2;

import android.content.Context;
import com.applovin.sdk.AppLovinSdk;
import io.weldero.mobile.ads.pub.WeldeRoAd;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final Context context;
    public final int kind;
    public final WeldeRoAd ad;

    public SdkInitListener(Context context, int kind, WeldeRoAd ad) {
        this.context = context;
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public void onSdkInitialized(Object configuration) {
        ad.loadCount++;
        ad.tryInit(ad.initListener);
    }
}
