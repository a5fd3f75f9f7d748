package ad.loading

import config.AdConfig
import controller.InstlTransitionAdController
import io.weldero.mobile.ads.base.AdRequest

// Dispatches a copy of the request, or keeps it as the last request while isWebViewReady is set.
fun resumeRequest(adUtils: InstlTransitionAdController, adRequest: AdRequest, config: AdConfig) {
    val adRequest2 = adRequest.clone(config)
    if (!adUtils.isWebViewReady) {
        // Dispatching passes false; the holding branch calls nothing and waits for a later reader
        // of lastRequest.
        adUtils.dispatchRequest(adRequest2, false)
    } else {
        adUtils.lastRequest = adRequest2
    }
}
