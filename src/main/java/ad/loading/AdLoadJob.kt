package ad.loading

import io.weldero.mobile.ads.base.AdRequest
import io.weldero.mobile.ads.pub.WeldeRoAd
import io.weldero.mobile.ads.interfaces.AdLoaderListener
import tracking.AdExecutors

// Requests the ad with a copy of the request unless WeldeRoAd.registerRequest reports it as already handled.
fun loadAd(ad: WeldeRoAd, adName: String, request: AdRequest, settings: AdLoaderListener) {
    // Only when registerRequest returns false is the name recorded and requestAdConfig called with a clone and an empty list.
    if (!WeldeRoAd.registerRequest(request, ad, adName)) {
        AdExecutors.record(adName)
        // The name is recorded before requestAdConfig runs, so it stays recorded even if it throws.
        WeldeRoAd.requestAdConfig(request.clone(settings), ad, adName, ArrayList())
    }
}
