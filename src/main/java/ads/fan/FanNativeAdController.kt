/*
 * Loads a Facebook native ad for one placement and later binds it into a caller's container.
 * loadAd applies the frequency rule, reuses an ad already held in nativeAd, and otherwise shows a
 * shimmer placeholder sized from the request before starting a load whose result goes to
 * NativeAdLoadListener. showAd inflates either a caller-supplied custom layout or one of three
 * built-in layouts through inflateNativeAdView and registers the views for clicks. It then clears
 * nativeAd and pending so that each loaded ad is shown once, and may start the next load. onReset
 * destroys any held ad.
 */
package ads.fan

import android.content.Context
import weldero.io.irecorder.R
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.applovin.sdk.AppLovinSdkUtils
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import app.ads.shimmer.ShimmerAdView
import io.weldero.mobile.ads.base.AdRequest
import io.weldero.mobile.ads.base.BannerAdRequest
import io.weldero.mobile.ads.base.NativeAdRequest
import io.weldero.mobile.ads.model.ErrorCode
import adutils.AdTagSwitchMap
import adutils.AdUtils
import events.AdEventType

class FanNativeAdController(
    private val placementId: String, value: Long, value1: Long, value2: Long
) : ShimmerAdView(placementId, value, value1, value2) {
    /**
     * Set as soon as a load starts, not when it finishes. While it is non-null, loadAd reports a
     * result without making a new request. showAd and onReset set it back to null.
     */
    var nativeAd: NativeAd? = null

    override fun loadAd(request: AdRequest, isRetry: Boolean) {
        if (!isFrequencyAllowed()) {
            rejectByFrequency(request, true)
            return
        }

        val container = request.view
        val context = request.context

        // A second loadAd call while an ad is held goes straight to onLoadResult with true and
        // does not create another NativeAd.
        if (nativeAd != null) {
            onLoadResult(isRetry, request, true)
            return
        }

        // The placeholder is only shown when the request carries a view. The load itself still
        // starts without a view.
        if (container != null) {
            val adtype = if (request is NativeAdRequest) {
                request.sizeType
            } else if (request is BannerAdRequest) {
                // A banner tag is mapped through the switch table: 1 gives Medium, 2 gives Big,
                // and any other value or a null tag gives Small.
                when (request.tag?.let { AdTagSwitchMap.`$SwitchMap$io$weldero$mobile$ads$base$BannerAdRequest$AdTag`[it.ordinal] }) {
                    1 -> NativeAdRequest.Type.Medium
                    2 -> NativeAdRequest.Type.Big
                    else -> NativeAdRequest.Type.Small
                }
            } else {
                NativeAdRequest.Type.Small
            }
            // -1 marks "no colour" or "no background", both for non-native requests and for a null
            // field. showAd checks for the same -1 before applying either value.
            val ctaColor = (request as? NativeAdRequest)?.colorCTA ?: -1
            val bg = (request as? NativeAdRequest)?.backgroundResource ?: -1
            when (adtype) {
                NativeAdRequest.Type.Medium -> showShimmerPlaceholder(
                    context,
                    container,
                    R.layout.shimmer_native_medium_view,
                    ctaColor,
                    bg
                )
                NativeAdRequest.Type.Big -> showShimmerPlaceholder(
                    context,
                    container,
                    R.layout.shimmer_native_big_view,
                    ctaColor,
                    bg
                )
                else -> showShimmerPlaceholder(
                    context,
                    container,
                    R.layout.shimmer_native_small_banner_view,
                    ctaColor,
                    bg
                )
            }
        }

        // The new ad is stored before the load finishes, so a loadAd call that arrives in between
        // hits the early return above.
        nativeAd = NativeAd(context, placementId)
        (nativeAd ?: return).loadAd(
            nativeAd!!
                .buildLoadAdConfig()
                .withAdListener(NativeAdLoadListener(this, request, isRetry))
                .withMediaCacheFlag(com.facebook.ads.NativeAdBase.MediaCacheFlag.ALL)
                .build()
        )
        trackEvent(AdEventType.Pa_Requests, null)
    }

    override fun showAd(request: AdRequest) {
        showedListener = request.adShowedListener
        val attachView = request.view
        val context = request.context
        val nativeAd = nativeAd
        if (
            nativeAd == null
            || !pending
            || !isFrequencyAllowed()
        ) {
            attachView?.removeAllViews()
            // The error code is chosen by asking the frequency rule again. If the rule passes, the
            // failure was a missing or already-shown ad, which gives SHOW_ERROR. Otherwise the
            // result is REJECT_BY_FREQUENCY.
            handleShowError(showedListener, if (isFrequencyAllowed())
                ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY
            )
        } else {
            if (attachView != null) {
                val container = attachView
                val raw =
                    if (request is NativeAdRequest) request as? NativeAdRequest else null
                val viewBinder = raw?.nativeAdViewBinder
                // The custom path needs all three conditions: size type Custom, a NativeAdRequest,
                // and a view binder. Any other combination falls through to the built-in layouts.
                if (AdUtils.getSizeType(request) == NativeAdRequest.Type.Custom
                    && request is NativeAdRequest
                    && viewBinder != null
                ) {
                    inflateNativeAdView(context, nativeAd, container, viewBinder.layoutId)
                    // inflateNativeAdView appends its NativeAdLayout to the end of container, so
                    // the last child is the view just added.
                    val child = container.getChildAt(container.childCount - 1)
                    // The !! here and at the icon lookup throw if the binder's layout lacks these
                    // ids.
                    val containerMedia = child.findViewById<ViewGroup>(viewBinder.mediaContentViewGroupId)!!
                    val mediaContent = MediaView(context)
                    containerMedia.addView(mediaContent)
                    val iconMedia = child.findViewById<ImageView>(viewBinder.iconImageViewId)!!
                    val iconContent = MediaView(context)
                    // The binder's ImageView cannot show the ad icon, so a FrameLayout holding a
                    // MediaView is added to the same parent. It reuses the ImageView's layout
                    // params object.
                    val parent: ViewGroup = iconMedia.parent as ViewGroup
                    val layoutParams: ViewGroup.LayoutParams = iconMedia.layoutParams
                    val icon = FrameLayout(context).apply {
                        this.layoutParams = layoutParams
                        addView(iconContent.apply {
                            this.layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        })
                    }
                    // INVISIBLE rather than GONE keeps the ImageView's space in the layout.
                    iconMedia.visibility = View.INVISIBLE
                    parent.addView(icon)
                    // Only the title and call-to-action views are passed as clickable, together
                    // with the media and icon views.
                    nativeAd.registerViewForInteraction(child, mediaContent, iconContent,
                        arrayListOf(
                            child.findViewById(viewBinder.titleTextViewId),
                            child.findViewById(viewBinder.callToActionButtonId)
                        )
                    )
                } else {
                    val adType = AdUtils.getSizeType(request)
                    val layout = when (adType) {
                        NativeAdRequest.Type.Medium -> R.layout.ads_fan_medium_native
                        NativeAdRequest.Type.Big -> R.layout.ads_fan_big_native
                        else -> R.layout.ads_fan_small_banner_native
                    }
                    // These are dp heights for the NativeAdLayout. For example, Big gives 280,
                    // which dpToPx converts to pixels for the current screen density.
                    val heightDp = when (adType) {
                        NativeAdRequest.Type.Medium -> 110
                        NativeAdRequest.Type.Big -> 280
                        else -> 60
                    }

                    inflateNativeAdView(context, nativeAd, container, layout, heightDp)
                    val child = container.getChildAt(container.childCount - 1)
                    // The cast relies on the appended last child being a FrameLayout.
                    val view: FrameLayout = child as FrameLayout

                    if (AdUtils.getColorCTA(request) != -1) {
                        val ctaButton = view.findViewById<Button>(R.id.fan_native_cta)
                        ctaButton?.backgroundTintList = ColorStateList.valueOf(AdUtils.getColorCTA(request))

                        val ctaButtonLite = view.findViewById<TextView>(R.id.fan_native_cta_lite)
                        ctaButtonLite?.backgroundTintList = ColorStateList.valueOf(AdUtils.getColorCTA(request))
                    }
                    if (AdUtils.getBackgroundRes(request) != -1) {
                        view.setBackgroundResource(AdUtils.getBackgroundRes(request))
                    }
                    nativeAd.registerViewForInteraction(view,
                        view.findViewById<MediaView?>(R.id.native_ad_media),
                        view.findViewById<MediaView?>(R.id.native_ad_icon),
                        arrayListOf(view.findViewById(R.id.ad_headline), view.findViewById(R.id.fan_native_cta))
                    )
                }

                addDebugLabel(request.context, container)

                onAdShown(request)

                // Clearing both fields means a second showAd fails at the check above. It also
                // means the loadAd call below creates a fresh NativeAd instead of taking the early
                // return.
                this.pending = false
                this.nativeAd = null

                if (request.isAllowLoadNext) {
                    // The follow-up load uses a bare request built only from the context, so it
                    // carries no view and shows no placeholder.
                    loadAd(AdRequest(AdRequest.Builder(context)), false)
                    callback?.setLoadState(null, true)
                } else {
                    callback?.setLoadState(null, false)
                }

            } else {
                showedListener?.onError(ErrorCode.NO_VIEW_TO_ATTACH)
            }
        }
        // This runs after every branch that had a view, including the error branches.
        attachView?.let { requestAd(it, request) }
    }

    override fun onReset() {
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun getPartnerName() = AdUtils.buildPartnerName("FanNative")

    companion object {
        @JvmStatic
        fun inflateNativeAdView(
            context: Context,
            ad: NativeAd,
            parent: ViewGroup,
            layoutResId: Int,
            heightDp: Int = -1
        ) {
            // Any views that a previous binding of this ad registered are released before the ad
            // is bound to the new layout.
            ad.unregisterView()
            val nativeAdView = NativeAdLayout(context).apply {
                // heightDp -1 means WRAP_CONTENT. Any other value is treated as dp and converted
                // to pixels.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    if (heightDp == -1) LinearLayout.LayoutParams.WRAP_CONTENT else AppLovinSdkUtils.dpToPx(context, heightDp)
                )
            }
            parent.addView(nativeAdView)
            // Inflating with attachToRoot false and then calling addView lets the inflated root
            // get layout params generated for nativeAdView.
            val adLayout = LayoutInflater.from(context).inflate(
                layoutResId,
                nativeAdView,
                false
            ) as FrameLayout
            nativeAdView.addView(adLayout)

            // Every layout passed in must contain the ad choices container and the five text views
            // below. Otherwise !! throws.
            val adChoicesContainer = adLayout.findViewById<LinearLayout>(R.id.ad_choices_container)!!
            val adOptionsView = AdOptionsView(context, ad, nativeAdView)
            // The container is emptied first so the options view is its only child.
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            val nativeAdTitle = adLayout.findViewById<TextView>(R.id.ad_headline)!!
            val nativeAdSocialContext = adLayout.findViewById<TextView>(R.id.ad_social_context)!!
            val nativeAdBody = adLayout.findViewById<TextView>(R.id.native_ad_body)!!
            val sponsoredLabel = adLayout.findViewById<TextView>(R.id.native_ad_sponsored_label)!!
            val nativeAdCallToAction = adLayout.findViewById<TextView>(R.id.fan_native_cta)!!

            // The headline view shows the advertiser name, not a separate title.
            nativeAdTitle.text = ad.advertiserName
            nativeAdBody.text = ad.adBodyText
            nativeAdSocialContext.text = ad.adSocialContext

            // INVISIBLE keeps the button's space when the ad has no call to action.
            nativeAdCallToAction.visibility = if (ad.hasCallToAction()) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            nativeAdCallToAction.text = ad.adCallToAction
            sponsoredLabel.text = ad.sponsoredTranslation
        }
    }
}
