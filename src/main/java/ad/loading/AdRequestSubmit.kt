package ad.loading

import config.AdConfig
import controller.InstlTransitionAdController
import io.weldero.mobile.ads.base.AdRequest

// Dispatches a copy of the request, or keeps it as the last request while isWebViewReady is set.
fun submitRequest(dispatcher: InstlTransitionAdController, baseRequest: AdRequest, extras: AdConfig) {
    var req: AdRequest? = baseRequest
    // The !! never throws here, because baseRequest is non-null.
    val cloned = req!!.clone(extras)
    req = cloned
    if (!dispatcher.isWebViewReady) {
        dispatcher.dispatchRequest(req, false)
    } else {
        // A later call overwrites this, so only the newest held request survives.
        dispatcher.lastRequest = req
    }
}
