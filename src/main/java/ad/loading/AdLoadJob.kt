package ad.loading

import io.weldero.mobile.ads.base.AdRequest
import io.weldero.mobile.ads.pub.WeldeRoAd
import settings.AdSettings
import tracking.AdExecutors

// Requests the ad with a copy of the request unless WeldeRoAd.d reports it as already handled.
fun loadAd(ad: WeldeRoAd, adName: String, request: AdRequest, settings: AdSettings) {
    // Only when d returns false is the name recorded and e called with a clone and an empty list.
    if (!WeldeRoAd.d(request, ad, adName)) {
        AdExecutors.record(adName)
        // The name is recorded before e runs, so it stays recorded even if e throws.
        WeldeRoAd.e(request.clone(settings), ad, adName, ArrayList())
    }
}
