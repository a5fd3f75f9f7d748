/*
 * Per-frame listener for the screenshot animations that reads the animator's value as a fraction
 * and drives a ScreenshotAnimator's views. Kind 0 shrinks, fades and slides the preview toward the
 * point in arg. Other kinds fade the preview in and shrink it, while the flash follows the curve
 * in arg.
 */
package app.screenrecord;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import easing.EasingInterpolator;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * A PointF target offset for kind 0; an EasingInterpolator for the flash otherwise.
     */
    public final Object arg;
    public final Interpolator interpolator;
    public final int kind;
    public final ScreenshotAnimator owner;

    public AnimationUpdater(
            final ScreenshotAnimator screenshotAnimator,
            final Interpolator interpolator,
            final Object arg,
            final int kind) {
        this.kind = kind;
        this.owner = screenshotAnimator;
        this.interpolator = interpolator;
        this.arg = arg;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        switch (this.kind) {
            case 0: {
                final float animatedFraction = (float) animation.getAnimatedValue();

                final ScreenshotAnimator screenshotAnimator = this.owner;
                final float scaleX = screenshotAnimator.scale + 0.725f;
                final float scaleX2 = EasingInterpolator.class.cast(this.interpolator).getInterpolation(animatedFraction);
                // The top image fades linearly from half opacity to zero.
                screenshotAnimator.topImage.setAlpha(0.5f * (1.0f - animatedFraction));
                // Preview scale runs from scale + 0.725 down to scale + 0.45 as the eased value
                // reaches 1; with scale 0.2, that is 0.925 to 0.65.
                final float scale = scaleX - scaleX2 * 0.27500004f;
                final ImageView previewImage = screenshotAnimator.previewImage;
                final float alpha = 1.0f - EasingInterpolator.class.cast(this.interpolator).getInterpolation(animatedFraction);
                previewImage.setAlpha(alpha);
                previewImage.setScaleX(scale);
                previewImage.setScaleY(scale);
                final PointF pointF = (PointF) this.arg;
                // Translation grows linearly, reaching the full offset in arg at fraction 1.
                previewImage.setTranslationX(pointF.x * animatedFraction);
                previewImage.setTranslationY(pointF.y * animatedFraction);
                break;
            }
            default: {
                final float animatedFraction = (float) animation.getAnimatedValue();

                final ScreenshotAnimator owner_ = this.owner;
                final float baseScale = owner_.scale + 1.0f;
                // Preview scale goes from 1 + scale down to 1 + scale - 0.275. With scale 0.2 it
                // ends at 0.925, exactly where kind 0 starts.
                final float scaleXY = 0.27499998f * EasingInterpolator.class.cast(this.interpolator).getInterpolation(animatedFraction);

                // The top image rises along the eased curve to half opacity, the level kind 0
                // fades it down from.
                owner_.topImage.setAlpha(EasingInterpolator.class.cast(this.interpolator).getInterpolation(animatedFraction) * 0.5f);
                final ImageView previewImage = owner_.previewImage;
                previewImage.setAlpha(animatedFraction);
                previewImage.setScaleX(baseScale - scaleXY);
                previewImage.setScaleY(baseScale - scaleXY);
                // Here arg must be an EasingInterpolator; it gives the flash its own curve, separate
                // from the preview's.
                owner_.flashImage.setAlpha(EasingInterpolator.class.cast(this.arg).getInterpolation(animatedFraction));
            }
        }
    }
}
