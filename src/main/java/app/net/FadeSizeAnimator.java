/*
 * Builds a fade-in animation paired with a size animation for one view. createAnimators swaps an
 * ImageView for its WidgetContainer parent, sets alpha to 0, records the layout height and width,
 * and pairs a 0-to-1 alpha animator with a 0-to-height animator on a ThrottledTask holder. Both
 * animators run for the configured duration. A HeightAnimatorListener on the alpha animator gets
 * the recorded height to write back when it ends.
 */
package app.net;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import widget.WidgetContainer;
import task.ThrottledTask;
import anim.AnimationConfig;

public final class FadeSizeAnimator extends MeasuredSize {
    public float initialHeight;
    public float initialWidth;
    public ThrottledTask sizeHolder;

    @Override
    public final ArrayList createAnimators() {
        View view = this.view;
        // An image inside a WidgetContainer is replaced by the container, so every later step
        // fades and resizes the container instead.
        if ((view instanceof ImageView) && (view.getParent() instanceof WidgetContainer)) {
            this.view = (View) this.view.getParent();
        }
        this.view.setAlpha(0.0f);
        // Seconds become milliseconds and the cast truncates; for example 0.35 s gives 350 ms.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{0.0f, 1.0f}).setDuration((int) (this.config.durationSeconds * 1000.0d));
        // The holder keeps this animator as owner and the view as target, and
        // HeightAnimatorListener reads both back at the end.
        this.sizeHolder = new ThrottledTask(9, this, this.view, false);
        // This is the layout parameter as set, not the measured size.
        int height = Integer.valueOf(this.view.getLayoutParams().height).intValue();
        this.initialHeight = (float) height;
        this.initialWidth = (float) this.view.getLayoutParams().width;
        ObjectAnimator sizeAnimator;
        // Both comparisons are with null, so equals returns false and the height branch is the one
        // taken.
        if ("left".equals((String) null) || "right".equals((String) null)) {
            sizeAnimator = ObjectAnimator.ofInt(this.sizeHolder, "width", new int[]{0, (int) this.initialWidth});
        } else {
            sizeAnimator = ObjectAnimator.ofInt(this.sizeHolder, "height", new int[]{0, height});
        }
        sizeAnimator = sizeAnimator.setDuration((int) (this.config.durationSeconds * 1000.0d));
        ArrayList animators = new ArrayList();
        prepare(alphaAnimator);
        animators.add(alphaAnimator);
        prepare(sizeAnimator);
        animators.add(sizeAnimator);
        ((ObjectAnimator) animators.get(0)).addListener(new HeightAnimatorListener(this, height));
        return animators;
    }

    public FadeSizeAnimator(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }
}
