/*
 * Loads one native ad from a JSON string, binds it into a view tree and attaches that tree to a
 * container on show. loadAd first shows a loading placeholder chosen by the request's size type,
 * then parses jsonString into NativeAdData, wraps it in a NativeAdBinder kept in currentAd, and
 * binds it to either the caller's custom layout or a built-in layout for that size. showAd adds
 * the binder's container to the request's view, applies tint and background, reports the show and
 * may start the next load. While currentAd is set, loadAd returns early and loads nothing new.
 */
package app.nativead

import weldero.io.irecorder.R
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads.shimmer.ShimmerAdView
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import io.weldero.mobile.ads.base.AdRequest
import io.weldero.mobile.ads.base.BannerAdRequest
import io.weldero.mobile.ads.base.NativeAdRequest
import io.weldero.mobile.ads.model.ErrorCode
import io.weldero.mobile.ads.pub.WeldeRoAd
import ads.nativeui.ShowAdBlock
import kotlinx.coroutines.launch
import org.json.JSONObject
import adutils.AdUtils

class NativeAdView2(
    id: String,
    firstDelay: Long,
    interval: Long,
    limit: Long,
) : ShimmerAdView(id, firstDelay, interval, limit) {
    val imaSdkFactory by lazy { ImaSdkFactory.getInstance() }
    /**
     * Holds the bound ad between loadAd and showAd.
     */
    var currentAd: NativeAdBinder? = null

    override fun loadAd(request: AdRequest, isPreloaded: Boolean) {
        // The frequency check runs before any placeholder is drawn, so a rejected request leaves
        // the view untouched.
        if (!isFrequencyAllowed()) return rejectByFrequency(request, true)
        val placeholder = request.view
        val activity = request.context
        // An ad is already held, so the result is reported with false and no second ad is parsed.
        if (currentAd != null) return onLoadResult(isPreloaded, request, false)
        val nativeRequest = (request as? NativeAdRequest)
        if (placeholder != null) {
            // A NativeAdRequest uses its own sizeType, a BannerAdRequest maps its tag (MAX2 to
            // Medium, VIDEO to Big, anything else to Small), and any other request falls back to
            // Small; for example, a banner tagged VIDEO gets the big shimmer layout.
            when (if (nativeRequest != null) nativeRequest.sizeType else when ((request as? BannerAdRequest)?.tag) {
                BannerAdRequest.AdTag.MAX2 -> NativeAdRequest.Type.Medium
                BannerAdRequest.AdTag.VIDEO -> NativeAdRequest.Type.Big
                else -> NativeAdRequest.Type.Small
            }) {
                // Tint and background come only from a NativeAdRequest; for banners both are -1,
                // which keeps the layout's own look.
                NativeAdRequest.Type.Medium -> showShimmerPlaceholder(
                    activity,
                    placeholder,
                    R.layout.facebook_shimmer_native_ad_medium,
                    nativeRequest?.colorCTA ?: -1,
                    nativeRequest?.backgroundResource ?: -1
                )
                NativeAdRequest.Type.Big -> showShimmerPlaceholder(
                    activity,
                    placeholder,
                    R.layout.facebook_shimmer_native_ad_big,
                    nativeRequest?.colorCTA ?: -1,
                    nativeRequest?.backgroundResource ?: -1
                )
                // If the binder or its loadingView is null, nothing is changed and the view keeps
                // its old content.
                NativeAdRequest.Type.Custom -> {
                    (nativeRequest?.nativeAdViewBinder?.loadingView)?.apply {
                        placeholder.removeAllViews()
                        placeholder.addView(this)
                    }
                }
                else -> showShimmerPlaceholder(
                    activity,
                    placeholder,
                    R.layout.facebook_shimmer_native_ad_small,
                    nativeRequest?.colorCTA ?: -1,
                    nativeRequest?.backgroundResource ?: -1
                )
            }
        }
        // All seven keys are required: a missing key or wrong type makes getString or getBoolean
        // throw, adInfo becomes null and the load is reported as failed.
        val jsonStr = jsonString
        val adInfo : NativeAdData? = try {
            val jo = JSONObject(jsonStr)
            val t = jo.getString("title")
            val d = jo.getString("des")
            val i = jo.getString("logo")
            val v = jo.getBoolean("isVideo")
            val c = jo.getString("content")
            val a = jo.getString("cta")
            val l = jo.getString("link")
            // The arguments are not passed in the order they were read: the content string goes
            // before the video flag.
            NativeAdData(t, d, i, c, v, a, l)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        if (adInfo != null) {
            val context = request.context
            val nativeAd = NativeAdBinder(this, context, adInfo)
            currentAd = nativeAd
            // The custom path needs both a Custom size type and a binder layoutId; a Custom
            // request without a layoutId falls to the else branch and gets the small built-in
            // layout.
            when {
                (AdUtils.getSizeType(request) == NativeAdRequest.Type.Custom) &&
                        (nativeRequest?.nativeAdViewBinder?.layoutId != null) -> {
                    // Because the custom layout is inflated with attachToRoot true, customView is
                    // cardView itself, so the lookups below search the whole card.
                    val cardView = LayoutInflater.from(context).inflate(
                        R.layout.ima_unified_media_container,
                        null
                    ) as FrameLayout
                    val binder = nativeRequest.nativeAdViewBinder!!
                    val customView = LayoutInflater.from(context).inflate(
                        binder.layoutId,
                        cardView,
                        true
                    )
                    // -2 is WRAP_CONTENT for both width and height.
                    val adChoiceLayout = RelativeLayout(context).apply {
                        layoutParams = RelativeLayout.LayoutParams(
                            -2,
                            -2
                        ).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            addRule(RelativeLayout.ALIGN_PARENT_END)
                        }
                    }
                    cardView.addView(adChoiceLayout)
                    // The IDs come from the caller's binder; an ID missing from the custom layout
                    // yields null, which is passed to bindViews as is.
                    val titleView = customView.findViewById<TextView>(binder.titleTextViewId)
                    val descView = customView.findViewById<TextView>(binder.bodyTextViewId)
                    val iconView = customView.findViewById<ImageView>(binder.iconImageViewId)
                    val ctaView = customView.findViewById<TextView>(binder.callToActionButtonId)
                    val mediaView =
                        customView.findViewById<ViewGroup>(binder.mediaContentViewGroupId)
                    nativeAd.container = cardView
                    nativeAd.bindViews(
                        adChoiceLayout, titleView, descView, iconView,
                        ctaView, mediaView, request
                    )
                }
                else -> {
                    // Any size type other than Medium or Big, Custom included, uses the small
                    // layout.
                    val layoutResId = when (AdUtils.getSizeType(request)) {
                        NativeAdRequest.Type.Medium -> R.layout.ima_unified_media_medium
                        NativeAdRequest.Type.Big -> R.layout.ima_unified_media_big
                        else -> R.layout.ima_unified_media_small
                    }
                    val wrapView = LayoutInflater.from(context).inflate(
                        layoutResId,
                        null
                    )
                    val adChoiceLayout = wrapView.findViewById<View>(R.id.adChoiceLayout)
                    val titleView = wrapView.findViewById<TextView>(R.id.titleTextView)
                    val descView = wrapView.findViewById<TextView>(R.id.descTextView)
                    val iconView = wrapView.findViewById<ImageView>(R.id.iconImageView)
                    val ctaView = wrapView.findViewById<TextView>(R.id.actionButton)
                    val mediaView = wrapView.findViewById<ViewGroup>(R.id.mediaContentViewGroup)
                    // The cast requires each built-in layout's root to be a ViewGroup, since it
                    // becomes the container attached in showAd.
                    nativeAd.container = wrapView as ViewGroup
                    nativeAd.bindViews(
                        adChoiceLayout, titleView, descView, iconView,
                        ctaView, mediaView, request
                    )
                }
            }
            onAdLoaded(isPreloaded, request, false)
        } else onLoadFailed(request)
    }

    override fun showAd(request: AdRequest) {
        val showingContainer = request.view
        val activity = request.context
        // The listener is stored before any check, so every error path below reports to this
        // request's listener.
        showedListener = request.adShowedListener
        val nativeAd = currentAd
        if (isFrequencyAllowed() && nativeAd != null) {
            if (showingContainer != null) {
                // showResult is null only when the binder has no container, which is then reported
                // as SHOW_ERROR.
                val showResult = nativeAd.container?.let { container ->
                    showingContainer.addView(container)
                    currentAd?.let {
                        // The title view is looked up with !!, so a container without that ID
                        // throws here.
                        val adChoice: TextView = container.findViewById<TextView>(R.id.titleTextView)!!
                        // Only for ads whose unit ID equals this exact literal is the title
                        // replaced with a size hint.
                        if (it.owner.adUnitId == "YOUR_AD_UNIT_ID") {
                            // Size hint chosen by the position of the size type
                            val content = when (AdUtils.getSizeType(request).ordinal) {
                                0 -> it.context.getString(
                                    R.string.ad_size_text,
                                    "100",
                                    showingContainer.width.toString()
                                )
                                2 -> it.context.getString(
                                    R.string.ad_size_text,
                                    "50",
                                    showingContainer.width.toString()
                                )
                                else -> it.context.getString(
                                    R.string.ad_size_text,
                                    "250",
                                    showingContainer.width.toString()
                                )
                            }
                            adChoice.text = content
                        }
                    }
                    // Custom layouts keep their own styling; for the built-in ones, a tint or
                    // background of -1 leaves that property as it is.
                    if (AdUtils.getSizeType(request) != NativeAdRequest.Type.Custom) {
                        if (AdUtils.getTintColor(request) != -1) (container.findViewById<Button>(
                            R.id.actionButton
                        ))?.setBackgroundTintList(ColorStateList.valueOf(AdUtils.getTintColor(request)))
                        if (AdUtils.getTintColor(request) != -1) (container.findViewById<TextView>(
                            R.id.textView
                        ))?.setBackgroundTintList(ColorStateList.valueOf(AdUtils.getTintColor(request)))
                        if (AdUtils.getBackgroundRes(request) != -1) container.setBackgroundResource(
                            AdUtils.getBackgroundRes(request)
                        )
                    }
                    System.currentTimeMillis()
                    onAdShown(request)
                    // The follow-up request is built from the activity only and has no view, so
                    // loadAd shows no placeholder for it.
                    if (request.isAllowLoadNext) {
                        val nextRequest = AdRequest(AdRequest.Builder(activity))
                        loadAd(nextRequest, false)
                        callback?.setLoadState(null, true)
                    } else {
                        callback?.setLoadState(null, false)
                    }
                }
                if (showResult == null) handleShowError(showedListener, ErrorCode.SHOW_ERROR)
            } else {
                showedListener?.onError(ErrorCode.NO_VIEW_TO_ATTACH)
            }
        } else {
            // On failure the container is cleared so it shows no stale ad.
            showingContainer?.removeAllViews()
            // The frequency check is repeated to pick the code: REJECT_BY_FREQUENCY if that is
            // what failed, otherwise SHOW_ERROR because no ad is held.
            handleShowError(
                showedListener,
                if (!isFrequencyAllowed()) ErrorCode.REJECT_BY_FREQUENCY else ErrorCode.SHOW_ERROR
            )
        }
        // This runs after every branch above, failures included, whenever the request has a view.
        if (showingContainer != null) requestAd(showingContainer, request)
    }

    override fun onReset() {
        // Work is launched on the shared SDK scope with this view and the argument 4.
        WeldeRoAd.instance.scope.launch(block = ShowAdBlock(this, null, 4))
    }
}
