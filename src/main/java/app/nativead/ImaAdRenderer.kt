/*
 * Builds the view for one ad from an AdInfo: it inflates a fixed layout, keeps the root in
 * rootView, and fills the title, icon and media slot. When isShimmer is true, no text or remote
 * image is loaded and the media slot gets a local placeholder drawable instead. For a video ad
 * that is not a shimmer, a fresh set of IMA SDK objects is created on each call and the result is
 * handed to an ads-loaded listener.
 */
package app.nativead

import weldero.io.irecorder.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import ads.nativeui.ActionClickListener
import ads.nativeui.ImaAdsLoadedListener
import ObneTro.RecorderMediaTask
import adview.AdContainerView

class ImaAdRenderer(@JvmField val info: AdInfo) {
    /**
     * Created on first use, so renders that never take the video path never touch the IMA SDK.
     */
    val imaSdk by lazy { ImaSdkFactory.getInstance() }
    var listener: RendererListener? = null
    @JvmField var rootView: ViewGroup? = null
    /** Told when the full-screen ad hides (set by the interstitial adapter). */
    @JvmField var hideListener: Any? = null
    /** The reward adapter's callback holder for the full-screen ad. */
    @JvmField var pool: Any? = null

    fun render(context: Context, isShimmer: Boolean) {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the caller must attach rootView somewhere before it is
        // shown.
        val rootView = inflater.inflate(R.layout.ad_unit_1, null) as ViewGroup
        val titleTextView = rootView.findViewById<TextView>(R.id.titleTextView)!!
        val iconImageView = rootView.findViewById<ImageView>(R.id.iconImageView)!!
        val mediaView = rootView.findViewById<ViewGroup>(R.id.mediaContentViewGroup)!!
        // The listener gets this renderer, so a click can reach info, rootView and the two holders
        // below.
        rootView.setOnClickListener(ActionClickListener(context, 1, this))
        this.rootView = rootView
        val title = info.title
        val iconUrl = info.iconUrl
        val mediaUrl = info.mediaUrl

        if (!isShimmer) titleTextView.text = title
        if (!isShimmer) {
            val imageTask = RecorderMediaTask(iconImageView)
            imageTask.execute(iconUrl)
        }
        // A video ad rendered as a shimmer falls through to the image branch and shows only the
        // placeholder drawable.
        if (info.isVideo && !isShimmer) {
            val adContainer = AdContainerView(context)
            adContainer.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Create an AdDisplayContainer for the video container.
            val adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(
                    adContainer.containerAd, adContainer
            )
            // Set IMA settings
            val imaSettings = imaSdk.createImaSdkSettings()
            // Create an AdsLoader.
            val adsLoader = imaSdk.createAdsLoader(context, imaSettings, adDisplayContainer)
            // The video container is not added to mediaView here; both are handed to the listener
            // instead.
            adsLoader.addAdsLoadedListener(ImaAdsLoadedListener(adContainer, mediaView, 1))
            // Request ads
            val adsRequest = imaSdk.createAdsRequest()
            // mediaUrl carries either a tag URL or an inline response: a valid URL is requested
            // from the network, and any other string is passed as the ad response itself.
            if (URLUtil.isValidUrl(mediaUrl)) {
                adsRequest.adTagUrl = mediaUrl
            } else {
                adsRequest.setAdsResponse(mediaUrl)
            }
            adsLoader.requestAds(adsRequest)
        } else {
            val imageView = ImageView(context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The image view is attached before loading starts, so the slot has a child even if
            // the load fails.
            mediaView.addView(imageView)
            if (!isShimmer) {
                val imageTask = RecorderMediaTask(imageView)
                imageTask.execute(mediaUrl)
            } else {
                imageView.setImageResource(R.drawable.ic_item_placeholder)
                // Just set Shimmer placeholder
            }
        }
    }
}
