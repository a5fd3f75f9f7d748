package app.ads.shimmer

import android.content.Context
import weldero.io.irecorder.R
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import helpers.DebugFlags
import com.facebook.shimmer.ShimmerFrameLayout
import io.weldero.mobile.ads.base.AbstractAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Constructor arguments are passed straight through to AbstractAd.
 */
abstract class ShimmerAdView(id: String, firstDelay: Long, interval: Long, limit: Long) :
        AbstractAd(id, firstDelay, interval, limit) {
    init {
        val job = Job()
        val mainDispatcher = Dispatchers.Main
        CoroutineScope(mainDispatcher + job)
    }

    /**
     * Adds a debug overlay label with the log text to the placeholder; a click removes it.
     */
    fun addDebugLabel(context: Context, placeholder: ViewGroup) {
        // Non-debug builds never create the overlay, so nothing is added to the placeholder.
        if (!DebugFlags.testMode) return // Don't create
        val debugLabel = TextView(context)
        debugLabel.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        // ARGB with alpha 0x99 over black, so the ad stays visible behind the log text.
        debugLabel.setBackgroundColor(Color.parseColor("#99000000"))
        debugLabel.text = buildLog()
        debugLabel.setTextColor(Color.WHITE)
        debugLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        debugLabel.gravity = Gravity.START
        // 2dp converted to pixels for the current density; at density 3.0 this is 6px.
        val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f,
                debugLabel.resources.displayMetrics
        ).toInt()
        // Start padding is five times the others: at density 3.0 that is 30px at the start and 6px
        // elsewhere.
        debugLabel.setPadding(padding * 5, padding, padding, padding)
        // Tapping the label is the only way to dismiss it; it detaches itself from the
        // placeholder.
        debugLabel.setOnClickListener {
            placeholder.removeView(debugLabel)
        }
        placeholder.addView(debugLabel)
    }

    companion object {
        /**
         * Shows a shimmer loading placeholder inside the given ad placeholder.
         * @param activity context used to inflate the layout
         * @param placeholder container that receives the shimmer view
         * @param layoutResId shimmer layout resource
         * @param colorCta tint for the CTA views, -1 to keep the default
         * @param backgorundResId background for the shimmer view, -1 to keep the default
         */
        @JvmStatic
        fun showShimmerPlaceholder(
                activity: Context,
                placeholder: ViewGroup,
                layoutResId: Int,
                colorCta: Int,
                backgorundResId: Int
        ) {
            // Inflated without a parent, so layout_* attributes on the layout root are ignored;
            // the cast throws if the root is not a ShimmerFrameLayout.
            val shimmerPlaceholder = LayoutInflater
                    .from(activity)
                    .inflate(layoutResId, null) as ShimmerFrameLayout
            // Clears any previous ad or shimmer so the placeholder holds only the new shimmer
            // view.
            placeholder.removeAllViews()
            // -1 keeps the layout's own tint; layouts without these ids are skipped by the safe
            // call.
            if (colorCta != -1) (shimmerPlaceholder.findViewById<Button>(
                    R.id.actionButton
            ))?.setBackgroundTintList(ColorStateList.valueOf(colorCta))
            if (colorCta != -1) (shimmerPlaceholder.findViewById<TextView>(
                    R.id.textView
            ))?.setBackgroundTintList(ColorStateList.valueOf(colorCta))
            if (backgorundResId != -1) shimmerPlaceholder.setBackgroundResource(backgorundResId)
            placeholder.addView(shimmerPlaceholder)
        }
    }
}
