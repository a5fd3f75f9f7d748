package ad.loading

import android.content.Context
import io.weldero.mobile.ads.pub.WeldeRoAd
import utils.AdUtils

// Waits for the SDK setup, then stores the app version and device type on the ad and reloads it.
suspend fun initializeAd(context: Context, ad: WeldeRoAd) {
    AdUtils.awaitInitialization()
    AdUtils.initialize(context)
    context.applicationInfo.loadLabel(context.packageManager).toString()
    val versionName: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    ad.appVersion = versionName
    // Mask 15 keeps the screen-size bits; 3 or more means large or xlarge, which is marked tablet.
    if ((context.resources.configuration.screenLayout and 15) >= 3) {
        ad.device = "tablet"
    }
    ad.isReady = true
    ad.tryInit(ad.initListener)
}
