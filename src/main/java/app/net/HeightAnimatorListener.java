/*
 * Finishes FadeSizeAnimator's animation when the animator it is attached to ends. onAnimationEnd
 * reaches the animator's ThrottledTask, then sets the target view's layout height back to the
 * height recorded before the animation. The reverse-aware end callback forwards to the plain one,
 * and every other callback does nothing.
 */
package app.net;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import task.ThrottledTask;

public final class HeightAnimatorListener implements Animator.AnimatorListener {
    public final FadeSizeAnimator fadeAnimator;
    /**
     * The layout height recorded by createAnimators before the animation started.
     */
    public final int pos;

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        onAnimationEnd(animator);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public HeightAnimatorListener(FadeSizeAnimator fadeSizeAnimator, int pos) {
        this.fadeAnimator = fadeSizeAnimator;
        this.pos = pos;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ThrottledTask throttledTask = this.fadeAnimator.sizeHolder;
        FadeSizeAnimator fadeSizeAnimator = (FadeSizeAnimator) throttledTask.owner;
        // Comparing with null is false, so the translation branch is skipped and the height is
        // restored.
        if ("top".equals((String) null)) {
            if (fadeSizeAnimator.view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) fadeSizeAnimator.view).getChildCount(); i++) {
                    View child = ((ViewGroup) fadeSizeAnimator.view).getChildAt(i);
                    // In that branch children shift by pos minus initialHeight and the view by the
                    // opposite amount, so the two offsets cancel.
                    child.setTranslationY(this.pos - fadeSizeAnimator.initialHeight);
                }
            }
            fadeSizeAnimator.view.setTranslationY(fadeSizeAnimator.initialHeight - this.pos);
            return;
        }
        View target = (View) throttledTask.target;
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        layoutParams.height = this.pos;
        // Reassigning the parameters and requesting layout makes the restored height take effect.
        target.setLayoutParams(layoutParams);
        target.requestLayout();
    }
}
