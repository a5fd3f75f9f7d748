/*
 * Draws a Movie by picking the frame from time elapsed since the first draw, looping it.
 */
package io.weldero.mobile.ads.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Movie
import android.os.SystemClock
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class GifView(
    context: Context, attrs: AttributeSet,
) : AppCompatImageView(
    context, attrs
) {
    companion object {
        private const val NO_FLAGS = 0
    }

    private var movie: Movie? = null
    private var startTime: Long = 0

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (movie == null) return
        val now = SystemClock.uptimeMillis()
        // A zero start time means no frame has been drawn yet.
        if (startTime == 0L) startTime = now
        val duration = movie?.duration()?.takeIf { it > 0 } ?: 1000
        // For example, 2500 ms elapsed with a 1000 ms movie shows frame 500.
        val relTime = ((now - startTime) % duration).toInt()
        movie?.setTime(relTime)
        movie?.draw(canvas, 0f, 0f)
        // Schedules the next draw so the animation keeps advancing.
        invalidate()
    }
}
