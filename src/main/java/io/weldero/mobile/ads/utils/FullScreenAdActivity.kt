/*
 * Shows an ad view in full screen. The view is handed over through the static pendingView, and the
 * activity finishes at once if that view is gone. Callers set pendingView, and optionally
 * activeAd, before launching. onCreate attaches the view and builds a countdown that hides the
 * close button until it ends. onResume and onPause start and stop that countdown and register and
 * unregister the stop receiver. onDestroy releases both shared statics.
 */
package io.weldero.mobile.ads.utils

import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.lang.ref.WeakReference

import databinding.ActivityFullAdBinding

import app.ads.shimmer.AdController
import ads.AdCountdown
import ads.StopAdReceiver

import ad.dispatch.AdFormat as AdType

class FullScreenAdActivity : AppCompatActivity() {
    companion object {
        /**
         * Held weakly so this static does not keep the view alive; if the view is collected before
         * onCreate, the activity just finishes.
         */
        var pendingView: WeakReference<View>? = null
        /**
         * Destroyed and nulled in onDestroy, so it lives no longer than the activity showing it.
         */
        var activeAd: AdController? = null
    }

    private lateinit var binding: ActivityFullAdBinding
    /**
     * A missing or differently typed extra gives null, which selects the 5000 ms countdown.
     */
    private val adType by lazy { intent.getSerializableExtra("ad_type") as? AdType }
    private var countdown: AdCountdown? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { finish() }
        pendingView?.get()?.let {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.gravity = Gravity.CENTER
            it.layoutParams = layoutParams
            binding.layoutAds.addView(it)
            // Posting defers the relayout until the container has been laid out with the new
            // child.
            binding.layoutAds.post { it.requestLayout() }
            // Rewarded ads run a longer countdown before they can be closed
            countdown = AdCountdown(if (adType == AdType.Rewarded) 15000L else 5000L,
                onTick = { secondsLeft ->
                    binding.layoutAds.isVisible = true
                    binding.tvTime.text = "Ad closes in: ${secondsLeft}s"
                },
                onFinish = { binding.ivClose.isVisible = true }
            )
        } ?: finish()
    }

    /**
     * Clears the shared statics so a later launch cannot reuse this ad.
     */
    override fun onDestroy() {
        pendingView?.clear()
        pendingView = null
        activeAd?.onDestroy()
        activeAd = null
        countdown?.stop()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Block back button
    }

    override fun onPause() {
        super.onPause()
        countdown?.stop()
        // Pairs with the registration in onResume, so stop broadcasts are handled only while the
        // activity is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver, IntentFilter("PUB_STAR_ACTION_STOP_AD"))
        countdown?.start()
    }

    /**
     * Built at construction with this activity, so it exists before the first onResume registers
     * it.
     */
    private val stopReceiver = StopAdReceiver(this)
}
