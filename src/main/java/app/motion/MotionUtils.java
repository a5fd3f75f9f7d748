/*
 * Holds the shared interpolator instances that MotionSpec assigns, plus float and int
 * interpolation helpers.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import easing.EasingInterpolator;

import com.google.android.material.animation.AnimationUtils;

public abstract class MotionUtils {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final EasingInterpolator easeInOut;
    public static final EasingInterpolator easeIn;
    public static final EasingInterpolator easeOut;
    public static final DecelerateInterpolator decelerateInterpolator;

    static {
        easeInOut = new EasingInterpolator(1);
        easeIn = new EasingInterpolator(0);
        easeOut = new EasingInterpolator(EasingInterpolator.DEFAULT_MODE);
        decelerateInterpolator = new DecelerateInterpolator();
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }

    // Maps fraction from [startFraction, endFraction] onto [startValue, endValue], clamped at both ends.
    public static float interpolateClamped(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        // When startFraction equals endFraction, one of these two checks always returns, so the
        // division below never divides by zero.
        if (fraction <= startFraction) {
            return startValue;
        }
        if (fraction >= endFraction) {
            return endValue;
        }
        return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    /**
     * Rounds the scaled distance before adding startValue, e.g. fraction 0.25 from 0 to -10 gives
     * Math.round(-2.5) = -2.
     */
    public static int lerpInt(float fraction, int startValue, int endValue) {
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
