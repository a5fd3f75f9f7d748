/*
 * Loads Google Mobile Ads native ads and renders them into the container view carried by each
 * request, on top of the ShimmerAdView base. The field nativeAd is the state shared across calls:
 * loadAd skips loading while it is non-null, showAd renders it, and onReset releases and clears
 * it. loadAd checks frequency, draws a loading placeholder chosen by size type, then builds a
 * loader with a native-ad callback, a load listener and fixed native options, and starts one
 * request. showAd picks a layout by size type, binds the ad through the companion helpers, applies
 * optional colour and background, and can start the next load at once.
 */
package nativead

import weldero.io.irecorder.R
import adclient.AdListenerWrapper
import adclient.ClientRegistry
import adclient.FallbackLoader
import adclient.ListOwnerWrapper
import adclient.LoaderBuildTask
import adclient.NativeRewardedAdHolder
import adclient.RequestParcelFactory
import adclient.ViewListener
import events.AdEventType
import adloader.DelayedPlayTask
import adloader.ListOwner
import adloader.LoaderHandle
import adutils.AdUtils
import debug.DebugFlags
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ads.shimmer.ShimmerAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.common.internal.D_2
import com.google.android.gms.internal.ads.H8_2
import com.google.android.gms.internal.ads.K8_2
import com.google.android.gms.internal.ads.X7_2
import com.google.android.gms.internal.ads.bb_2
import com.google.android.gms.internal.ads.ha_2
import io.weldero.mobile.ads.base.AdRequest
import io.weldero.mobile.ads.base.BannerAdRequest
import io.weldero.mobile.ads.base.NativeAdRequest
import io.weldero.mobile.ads.model.ErrorCode
import logging.AdLog

/**
 * Constructor arguments go straight to ShimmerAdView unchanged; this class adds only the native-ad
 * state and the load and show logic.
 */
class NativeAdAdapter(
    sdkKey: String,
    unitId: Long,
    price: Long,
    delay: Long
) : ShimmerAdView(
    sdkKey,
    unitId,
    price,
    delay
) {

    @JvmField
    var nativeAd: bb_2? = null
    /**
     * When false, showAd treats every call as a failed show: it clears the container and reports
     * SHOW_ERROR, or REJECT_BY_FREQUENCY if the frequency check also fails.
     */
    var showEnabled = true

    public override fun loadAd(request: AdRequest, isPrecache: Boolean) {

        // Checked before any view work, so a rejected request neither draws a placeholder nor
        // reaches the network.
        if (!isFrequencyAllowed()) {
            rejectByFrequency(request, true)
            return
        }

        val containerViewGroup = request.view
        val context = request.context

        // An ad is already held, so the result is reported at once through onLoadResult with false
        // and no second request is made.
        if (nativeAd != null) {
            onLoadResult(isPrecache, request, false)
            return
        }

        // The placeholder is drawn only when the request has a container. Example: a
        // BannerAdRequest tagged MediumCollapsible maps to Type.Medium and gets
        // shimmer_media_native_ad_view; since it is not a NativeAdRequest, colour and background
        // both fall back to -1.
        if (containerViewGroup != null) {
            val nativeAdType =
                if (request is NativeAdRequest) {
                    request.sizeType
                } else if (request is BannerAdRequest) {
                    when (request.tag) {
                        BannerAdRequest.AdTag.BigCollapsible -> NativeAdRequest.Type.Big
                        BannerAdRequest.AdTag.MediumCollapsible -> NativeAdRequest.Type.Medium
                        else -> NativeAdRequest.Type.Small
                    }
                } else {
                    NativeAdRequest.Type.Small
                }
            when (nativeAdType) {
                // -1 is the "not set" value for colour and background; showAd checks for the same
                // value before styling.
                NativeAdRequest.Type.Medium -> showShimmerPlaceholder(
                    context,
                    containerViewGroup,
                    R.layout.shimmer_media_native_ad_view,
                    (request as? NativeAdRequest)?.colorCTA ?: -1,
                    (request as? NativeAdRequest)?.backgroundResource ?: -1
                )

                NativeAdRequest.Type.Big -> showShimmerPlaceholder(
                    context,
                    containerViewGroup,
                    R.layout.shimmer_big_native_ad_view,
                    (request as? NativeAdRequest)?.colorCTA ?: -1,
                    (request as? NativeAdRequest)?.backgroundResource ?: -1
                )

                // Custom requests show the binder's own loadingView; if either the binder or its
                // loadingView is null, the container is left as it was.
                NativeAdRequest.Type.Custom -> {
                    val nativeAdViewBinder =
                        (request as? NativeAdRequest)?.nativeAdViewBinder
                    nativeAdViewBinder?.loadingView?.apply {
                        containerViewGroup.removeAllViews()
                        containerViewGroup.addView(this)
                    }
                }

                else -> showShimmerPlaceholder(
                    context,
                    containerViewGroup,
                    R.layout.shimmer_small_native_ad_view,
                    (request as? NativeAdRequest)?.colorCTA ?: -1,
                    (request as? NativeAdRequest)?.backgroundResource ?: -1
                )
            }
        }

        // The play task is enabled and ListOwner copies that flag with paused and muted off;
        // ListOwner reaches the loader only through the ListOwnerWrapper in the native options
        // below.
        val playTask = DelayedPlayTask(0)
        playTask.enabled = true

        val listOwner = ListOwner()
        listOwner.enabled = playTask.enabled
        listOwner.paused = false
        listOwner.muted = false

        request.adLoaderListener

        val debugEnabled = DebugFlags.enabled
        D_2.j(context, "context cannot be null")
        val clientFactory = ClientRegistry.instance.factory
        // The created builder is cast to ViewListener, so a different type here throws
        // ClassCastException instead of being caught.
        val viewListener = LoaderBuildTask(
            clientFactory, context, adUnitId, ha_2()
        ).create(context, false) as ViewListener
        // Each registration has its own try, so a RemoteException in one is logged and the later
        // setup steps still run.
        val nativeAdLoadedCallback = NativeAdLoadedCallback(this)
        try {
            viewListener.addNativeAdListener(K8_2(nativeAdLoadedCallback, 1))
        } catch (remoteException: RemoteException) {
            AdLog.warn("Failed to add google native ad listener", remoteException)
        }

        // The listener keeps the request and the precache flag so it can report the outcome of
        // this particular load.
        val adLoadListener = AdLoadListener(this, request, isPrecache)
        try {
            viewListener.setAdListener(AdListenerWrapper(adLoadListener))
        } catch (remoteException2: RemoteException) {
            AdLog.warn("Failed to set AdListener.", remoteException2)
        }

        try {
            // Apart from the wrapped ListOwner, every argument is a fixed value.
            viewListener.setNativeAdOptions(
                X7_2(
                    4,
                    false,
                    -1,
                    false,
                    1,
                    ListOwnerWrapper(listOwner),
                    false,
                    0,
                    0,
                    false,
                    1 - 1
                )
            )
        } catch (e: RemoteException) {
            AdLog.warn("Failed to specify native ad options", e)
        }

        var adLoader: LoaderHandle

        // If build fails, a handle wrapping NativeRewardedAdHolder(FallbackLoader()) is used
        // instead, so the loadAd call below still has a target.
        try {
            adLoader = LoaderHandle(context, viewListener.build())
        } catch (e2: RemoteException) {
            AdLog.error("Failed to build AdLoader.", e2)
            adLoader = LoaderHandle(context, NativeRewardedAdHolder(FallbackLoader()))
        }
        // An empty request is built from Builder(0), and its field a is handed to
        // RequestParcelFactory.
        val requestData = com.google.android.gms.ads.AdRequest(
            com.google.android.gms.ads.AdRequest.Builder(0)
        ).a
        try {
            // A failure here is only logged; no error goes to the request's listeners from this
            // method.
            adLoader.loader.loadAd(RequestParcelFactory.create(adLoader.context, requestData), 1)
        } catch (e3: RemoteException) {
            AdLog.error("Failed to load ads.", e3)
        }

        // Tracked even when the build or load above threw, because every such exception is caught.
        trackEvent(AdEventType.Pa_Requests, null)
    }

    /**
     * Renders the held ad into the request's container, reports the outcome, and always finishes
     * with requestAd when a container exists.
     */
    public override fun showAd(request: AdRequest) {
        showedListener = request.adShowedListener
        val adViewGroup = request.view
        val context = request.context
        val nativeAd = nativeAd
        // Becomes Unit only when the state callback exists; if it stays null, a show error is
        // reported even though the ad view was already attached.
        var adLoadNext: Unit? = null
        if (showEnabled && isFrequencyAllowed() && nativeAd != null) {
            if (adViewGroup != null) {
                val nativeAdView: NativeAdView
                // Medium and Big get their own layouts; Custom without a binder and every other
                // type use the small layout.
                when (AdUtils.getSizeType(request)) {
                    NativeAdRequest.Type.Medium -> nativeAdView = inflateAdView(
                        context,
                        adViewGroup,
                        nativeAd,
                        R.layout.media_native_ad_view
                    )

                    NativeAdRequest.Type.Big -> nativeAdView = inflateAdView(
                        context,
                        adViewGroup,
                        nativeAd,
                        R.layout.big_native_ad_view
                    )

                    NativeAdRequest.Type.Custom -> {
                        val nativeAdViewBinder =
                            (request as? NativeAdRequest)?.nativeAdViewBinder
                        // The binder's layout is inflated into a NativeAdView wrapper, and the
                        // binder's ids tell the wrapper which child holds each asset; an id that
                        // finds nothing leaves that asset view null, and bindText then skips it.
                        if (nativeAdViewBinder != null) {
                            // Custom ad view.
                            val adView: NativeAdView =
                                LayoutInflater.from(context)
                                    .inflate(
                                        R.layout.native_ad_wrapper,
                                        null
                                    ) as NativeAdView
                            nativeAdView = adView
                            LayoutInflater.from(context)
                                .inflate(nativeAdViewBinder.layoutId, adView, true)
                            val mediaViewGroup: ViewGroup? =
                                adView.findViewById(
                                    nativeAdViewBinder.mediaContentViewGroupId
                                )
                            // Any existing children of the media group are removed and a MediaView
                            // filling it is inserted and registered; if the group is not found,
                            // the ad gets no media view.
                            if (mediaViewGroup != null) {
                                mediaViewGroup.removeAllViews()
                                val mediaView = MediaView(context)
                                mediaView.layoutParams =
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                adView.mediaView = mediaView
                                mediaViewGroup.addView(mediaView)
                            }
                            adView
                                .headlineView = adView
                                .findViewById(nativeAdViewBinder.titleTextViewId)
                            adView
                                .bodyView = adView
                                .findViewById(nativeAdViewBinder.bodyTextViewId)
                            adView
                                .callToActionView = adView
                                .findViewById(nativeAdViewBinder.callToActionButtonId)
                            adView
                                .iconView = adView
                                .findViewById(nativeAdViewBinder.iconImageViewId)
                            adView
                                .advertiserView = adView
                                .findViewById(nativeAdViewBinder.advertiserTextViewId)
                            // The wrapper is attached before it is populated, as inflateAdView
                            // also does.
                            adViewGroup.removeAllViews()
                            adViewGroup.addView(adView)
                            populateAdView(adView, nativeAd)
                        } else {
                            // Custom without a binder falls back to the small layout.
                            nativeAdView = inflateAdView(
                                context,
                                adViewGroup,
                                nativeAd,
                                R.layout.small_native_ad_view
                            )
                        }
                    }

                    else -> nativeAdView = inflateAdView(
                        context,
                        adViewGroup,
                        nativeAd,
                        R.layout.small_native_ad_view
                    )
                }
                // Custom layouts are never restyled; the others take the CTA tint on both the
                // button and move_icon, and the background, only when each differs from -1.
                if (AdUtils.getSizeType(request) !== NativeAdRequest.Type.Custom) {
                    if (AdUtils.getColorCTA(request) != -1) {
                        (nativeAdView
                            .findViewById<View>(R.id.ad_call_to_action) as Button?)?.backgroundTintList =
                            ColorStateList
                                .valueOf(AdUtils.getColorCTA(request))
                        (nativeAdView
                            .findViewById<View>(R.id.move_icon) as TextView?)?.backgroundTintList =
                            ColorStateList
                                .valueOf(AdUtils.getColorCTA(request))
                    }
                    if (AdUtils.getBackgroundResource(request) != -1) {
                        nativeAdView
                            .setBackgroundResource(AdUtils.getBackgroundResource(request))
                    }
                }

                System.currentTimeMillis()
                // onAdShown runs before the debug label and before any follow-up load.
                onAdShown(request)
                addDebugLabel(request.context, adViewGroup)

                // Starts a fresh load with a default AdRequest built from the context and
                // isPrecache false, then tells the state callback the next load is allowed.
                if (request.isAllowLoadNext) {
                    loadAd(AdRequest(AdRequest.Builder(context)), false)
                    val stateCallback = callback
                    if (stateCallback != null) {
                        stateCallback.setLoadState(null, true)
                        adLoadNext = Unit
                    }
                } else {
                    val stateCallback = callback
                    if (stateCallback != null) {
                        stateCallback.setLoadState(null, false)
                        adLoadNext = Unit
                    }
                }

                if (adLoadNext == null) {
                    handleShowError(showedListener, ErrorCode.SHOW_ERROR)
                }
            } else if (showedListener != null) {
                showedListener!!.onError(ErrorCode.NO_VIEW_TO_ATTACH)
            }
        } else {
            // The container is emptied so a stale ad or placeholder does not stay visible.
            adViewGroup?.removeAllViews()

            handleShowError(
                showedListener,
                if (isFrequencyAllowed()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY
            )
        }

        // Runs whether the show succeeded or failed.
        if (adViewGroup != null) {
            requestAd(adViewGroup, request)
        }
    }

    /**
     * Calls z() on the held ad's delegate a, and clears nativeAd even when that call throws, so
     * the next loadAd makes a new request.
     */
    public override fun onReset() {
        val bb = nativeAd
        if (bb != null) {
            try {
                bb.a.z()
            } catch (remoteException: RemoteException) {
                AdLog.error("", remoteException)
            }
        }
        nativeAd = null
    }

    /**
     * Built by AdUtils from the fixed key "AdmobNative".
     */
    override fun getPartnerName(): String {
        return AdUtils.buildPartnerName("AdmobNative")
    }

    companion object {
        @JvmStatic
        fun populateAdView(
            adView: NativeAdView,
            nativeAd: bb_2
        ) {
            /* populate view */
            adView.visibility = View.VISIBLE
            val delegate: H8_2 = nativeAd.a
            val callToAction = try {
                delegate.m()
            } catch (e: RemoteException) {
                AdLog.error("", e)
                null
            }
            bindText(adView.callToActionView, callToAction)

            val iconView = adView.iconView
            // If c or its d is null, the icon is set to GONE instead of keeping an old image.
            val iconDrawable = nativeAd.c?.d as Drawable?
            if (iconView is ImageView) {
                iconView.visibility = if (iconDrawable == null) View.GONE else View.VISIBLE
                if (iconDrawable != null) {
                    iconView.setImageDrawable(iconDrawable)
                }
            }

            val price = try {
                delegate.H()
            } catch (e: RemoteException) {
                AdLog.error("", e)
                null
            }
            bindText(adView.priceView, price)
            val store = try {
                delegate.B()
            } catch (e: RemoteException) {
                AdLog.error("", e)
                null
            }
            bindText(adView.storeView, store)
            bindText(adView.bodyView, nativeAd.a())
            val advertiser = try {
                delegate.g()
            } catch (e: RemoteException) {
                AdLog.error("", e)
                null
            }
            bindText(adView.advertiserView, advertiser)
            bindText(adView.headlineView, nativeAd.b())
            // Called last, after every asset view has been assigned and filled.
            adView.setNativeAd(nativeAd)
        }

        /**
         * Inflates the layout without a parent, replaces the container's contents with it, then
         * maps the standard asset ids and populates it. Any exception while binding is printed,
         * and the view is still returned attached, possibly only partly filled.
         */
        @JvmStatic
        fun inflateAdView(
            context: Context,
            nativeViewGroup: ViewGroup,
            nativeAd: bb_2,
            layout: Int
        ): NativeAdView {
            val nativeAdView: NativeAdView =
                LayoutInflater.from(context)
                    .inflate(layout, null) as NativeAdView
            nativeViewGroup.removeAllViews()
            nativeViewGroup.addView(nativeAdView)
            try {
                nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media_view)
                nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline_view)
                nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body_view)
                nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
                nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_icon_view)
                nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_star_rating_view)
                populateAdView(nativeAdView, nativeAd)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return nativeAdView
        }

        /**
         * A view that is not a TextView, including null, is ignored. Null text gives INVISIBLE, so
         * the view keeps its space, unlike the icon, which uses GONE.
         */
        @JvmStatic
        fun bindText(view: View?, text: String?) {
            if (view is TextView) {
                view.visibility = if (text != null) View.VISIBLE else View.INVISIBLE
                view.text = text
            }
        }
    }
}
