package ad.loading

import config.AdConfig
import controller.InstlTransitionAdController
import io.weldero.mobile.ads.base.AdRequest

// Dispatches a copy of the request, or keeps it as the last request while isWebViewReady is set.
fun InstlTransitionAdController.enqueueRequest(request: AdRequest, config: AdConfig) {
    // Both branches use the clone, never request itself.
    val cloned = request.clone(config)
    if (!isWebViewReady) {
        dispatchRequest(cloned, false)
    } else {
        lastRequest = cloned
    }
}
