/*
 * Wraps the ad-controller lookup as a Kotlin Function0, so a caller can fetch the controller
 * lazily when invoke runs rather than when the supplier is built. Nothing is cached here: each
 * invoke calls WeldeRoAdManager.getAdController again.
 */
package app.splash;

import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import kotlin.jvm.functions.Function0;
import weldero.io.irecorder.activity.LanguageActivityTQC;
import weldero.io.irecorder.activity.SplashActivityTQC;

public final class AdControllerSupplier implements Function0 {
    public final int type;

    public AdControllerSupplier(int which) {
        this.type = which;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both types return WeldeRoAdManager.getAdController(); they differ only in which
        // activity's DEFAULT_VALUE is read first.
        switch (this.type) {
            case 0:
                int languageDefault = LanguageActivityTQC.DEFAULT_VALUE;
                return WeldeRoAdManager.getAdController();
            default:
                int splashDefault = SplashActivityTQC.DEFAULT_VALUE;
                return WeldeRoAdManager.getAdController();
        }
    }
}
