/*
 * A Runnable whose variant picks an action on a SplashInteractView: variant 0 starts the gradient
 * view's animation, and every other value calls handleClick.
 */
package app.hint;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import ads.interact.GradientListener;
import ads.interact.GradientView;

public final class AnimatorTask
implements Runnable {
    public final SplashInteractView owner;
    public final int variant;

    public AnimatorTask(SplashInteractView splashInteractView, int n2) {
        this.variant = n2;
        this.owner = splashInteractView;
    }

    @Override
    public final void run() {
        SplashInteractView splashInteractView = this.owner;
        switch (this.variant) {
            default: {
                splashInteractView.handleClick();
                return;
            }
            case 0: {
                GradientView gradientView = splashInteractView.gradientView;
                // Animates linearly from 0 to the gradient view's target value over its duration,
                // with GradientListener variant 0 receiving each update; the new animator is
                // stored on the view, replacing any earlier one.
                gradientView.animator = ValueAnimator.ofFloat((float)0.0f, (float)gradientView.targetValue);
                gradientView.animator.setDuration(gradientView.duration);
                gradientView.animator.setInterpolator(new LinearInterpolator());
                gradientView.animator.addUpdateListener(new GradientListener(gradientView, 0));
                gradientView.animator.start();
                return;
            }
            case 1: {
                splashInteractView.handleClick();
                return;
            }
        }
    }
}
