/*
 * A rating bar in the app's ratingBarStyle that also serves as the Yandex ads Rating type.
 */
package io.weldero.mobile.ads.utils

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRatingBar

import androidx.appcompat.R
import com.yandex.mobile.ads.nativeads.Rating

class RatingView(context: Context, attrs: AttributeSet?) :
    AppCompatRatingBar(context, attrs, R.attr.ratingBarStyle), Rating
