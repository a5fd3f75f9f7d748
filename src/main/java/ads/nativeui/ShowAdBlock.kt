package ads.nativeui

import app.nativead.NativeAdView2
import app.nativead.NativeBannerAd
import io.weldero.mobile.ads.interfaces.InitAdListener
import kotlinx.coroutines.CoroutineScope

/**
 * Block launched on an ad scope; kind picks what it does with target. 2 tells an init listener that
 * init is done, 3 and 4 drop the ad held by a NativeBannerAd or a NativeAdView2 so the next load
 * fetches a new one. Kinds 1 (init already under way) and 5 (a partner's ad shown) have nothing
 * left to do once launched.
 */
class ShowAdBlock(val target: Any?, val continuation: Any?, val kind: Int) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> (target as InitAdListener).onDone()
            3 -> (target as NativeBannerAd).bannerHolder = null
            4 -> (target as NativeAdView2).currentAd = null
            else -> Unit
        }
    }
}
