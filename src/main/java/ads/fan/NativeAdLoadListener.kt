package ads.fan

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import events.AdEventType
import io.weldero.mobile.ads.base.AdRequest

/**
 * Reports an Audience Network native load back to its controller: a loaded ad goes through
 * onAdLoaded (shown at once when the load asked for it), a failed one drops the held ad.
 */
class NativeAdLoadListener(
    private val controller: FanNativeAdController,
    private val request: AdRequest,
    private val showOnLoad: Boolean
) : NativeAdListener {
    override fun onAdLoaded(ad: Ad) {
        controller.onAdLoaded(showOnLoad, request, true)
    }

    override fun onError(ad: Ad, adError: AdError) {
        controller.nativeAd = null
        controller.onLoadFailed(request)
    }

    override fun onAdClicked(ad: Ad) {
        controller.trackEvent(AdEventType.Click, null)
    }

    override fun onLoggingImpression(ad: Ad) {
    }

    override fun onMediaDownloaded(ad: Ad) {
    }
}
