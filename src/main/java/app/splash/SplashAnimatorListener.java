/*
 * One Animator listener class serves several owners, and the int mode says which type target
 * holds. Mode 0 is the splash activity, 1 an AnimatorLoop, 2 to 4 the blinking, smooth-reset and
 * linear-reset overlays, 5 an AnimatedOverlayView, and any other value an AdViewFlipper. Each
 * callback switches on mode, so a mismatched target and mode fails with ClassCastException on the
 * first callback that casts. Together the callbacks form loops: end restarts animators, repeat
 * toggles overlay state and start fades overlays in.
 */
package app.splash;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.k3_2;

import adviews.AdViewFlipper;
import app.effects.AnimatedOverlayView;
import app.effects.AnimatorLoop;
import app.effects.BlinkingOverlay;
import app.effects.EffectView;
import app.effects.LinearResetOverlay;
import app.effects.SmoothResetOverlay;
import app.proxy.AdContainer;

import weldero.io.irecorder.activity.SplashActivityTQC;

public final class SplashAnimatorListener implements Animator.AnimatorListener
{
    // Selects which kind of target this listener drives.
    public final int mode;
    /**
     * Activities and views both implement KeyEvent.Callback. Each branch casts the field back to
     * the type its mode expects.
     */
    public final KeyEvent.Callback target;

    public SplashAnimatorListener(KeyEvent.Callback callback, int n) {
        super();
        this.mode = n;
        this.target = callback;
    }

    // Unused no-op hooks.
    private void runAnimatorStepA(Animator animator) {
    }

    private void runAnimatorStepB(Animator animator) {
    }

    private void runAnimatorStepC(Animator animator) {
    }

    private void runAnimatorStepD(Animator animator) {
    }

    private void runAnimatorStepE(Animator animator) {
    }

    private void runAnimatorStepF(Animator animator) {
    }

    private void runAnimatorStepG(Animator animator) {
    }

    private void runAnimatorStepH(Animator animator) {
    }

    private void runAnimatorStepI(Animator animator) {
    }

    private void runAnimatorStepJ(Animator animator) {
    }

    private void runAnimatorStepK(Animator animator) {
    }

    private void runAnimatorStepL(Animator animator) {
    }

    private void runAnimatorStepM(Animator animator) {
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        switch (mode)
        {
            case 0:
                return;
            // Mode 1 marks the loop as cancelled. The framework also fires onAnimationEnd after a
            // cancel, and the flag stops that end callback from restarting the animators.
            case 1:
                ((AnimatorLoop) this.target).cancelled = true;
                return;
            default:
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        switch (mode)
        {
            // Mode 0 hands off from this animator to a view animation on the Lottie view. When
            // that animation ends, SplashAnimationListener in mode 0 takes over.
            case 0: {
                final int defaultValue = SplashActivityTQC.DEFAULT_VALUE;
                final SplashActivityTQC activity = (SplashActivityTQC) this.target;
                final Animation loadAnimation = AnimationUtils.loadAnimation(activity, weldero.io.irecorder.R.anim.anim_7f01001f);
                final k3_2 binding = activity.binding;
                ((LottieAnimationView)binding.i).startAnimation(loadAnimation);
                loadAnimation.setAnimationListener(new SplashAnimationListener(activity, 0));
                return;
            }
            case 1: {
                // Restart both animators unless the loop was cancelled.
                AnimatorLoop loop = (AnimatorLoop) this.target;
                // Both animators restart together on each end, so the pair keeps repeating until a
                // cancel sets the flag.
                if (loop.cancelled == false) {
                    loop.firstAnimator.start();
                    loop.secondAnimator.start();
                }
                return;
            }
            // The three overlay modes do no work at end. Their state changes happen on start and
            // repeat.
            case 2:
            case 3:
            case 4: {
                break;
            }
            // Mode 5 restarts the overlay's own animator on every end, which keeps it cycling.
            case 5: {
                ((AnimatedOverlayView) this.target).animator.start();
                break;
            }
            default:
            {
                // Swap in the next view and release the one that was shown.
                final AdViewFlipper adViewFlipper = (AdViewFlipper) this.target;
                // The flag is cleared before the swap. The next view becomes current, and the old
                // current view moves into nextView.
                adViewFlipper.animating = false;
                final AdContainer oldView = adViewFlipper.currentView;
                adViewFlipper.currentView = adViewFlipper.nextView;
                adViewFlipper.nextView = oldView;
                // On the first transition there is no old view, so nextView simply stays null.
                // Otherwise the old view is detached, destroyed, and its slot emptied for the next
                // load.
                if (oldView != null) {
                    adViewFlipper.removeView(oldView);
                    adViewFlipper.nextView.destroy();
                    adViewFlipper.nextView = null;
                }
                return;
            }
        }

    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
        switch (mode)
        {
            case 0:
                return;
            case 1:
                break;
            case 2: {

                BlinkingOverlay s2 = (BlinkingOverlay) this.target;
                // Mode 2 alternates on each repeat. With toggled false the effect is reset and
                // hidden; with toggled true it is made active, redrawn and shown. The flag then
                // flips, so starting from false the repeats go hide, show, hide.
                if (s2.toggled == false) {
                    s2.effectView.reset();
                    s2.effectView.setAlpha(0.0f);
                }
                else {
                    final EffectView d = s2.effectView;
                    d.active = true;
                    d.invalidate();
                    s2.effectView.setAlpha(1.0f);
                }
                s2.toggled ^= true;

                break;
            }
            case 3:
            {
                SmoothResetOverlay t = (SmoothResetOverlay) this.target;
                // Modes 3 and 4 reset the effect only on every second repeat, when toggled is
                // true, then flip the flag. They never change alpha here.
                if (t.toggled == true) {
                    t.effectView.reset();
                }
                t.toggled ^= true;
                return;
            }
            case 4:
            {
                LinearResetOverlay u = (LinearResetOverlay) this.target;
                if (u.toggled == true) {
                    u.effectView.reset();
                }
                u.toggled ^= true;
                return;
            }
            default:
                return;
        }

    }

    @Override
    public void onAnimationStart(Animator arg0) {
        switch (mode)
        {
            case 0:
                return;

            case 1:break;

            // The overlay modes fade fadeView from 0 to 1 over 200 ms each time the animator
            // starts. Mode 3 uses an ease-in-out curve, and modes 2 and 4 a linear one.
            case 2: {
                BlinkingOverlay s = (BlinkingOverlay) target;

                ObjectAnimator ofFloatF = ObjectAnimator.ofFloat(s.fadeView, "alpha", new float[]{0f, 1f});
                ofFloatF.setDuration(200);
                ofFloatF.setInterpolator(new LinearInterpolator());
                ofFloatF.start();

                s.fadeView.setVisibility(View.VISIBLE);
                break;
            }
            case 3:
            {
                SmoothResetOverlay t = (SmoothResetOverlay) target;
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(t.fadeView, "alpha", new float[]{0f, 1f});
                fadeIn.setDuration(200);
                fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
                fadeIn.start();

                t.fadeView.setVisibility(View.VISIBLE);
                return;
            }
            case 4:
            {
                LinearResetOverlay u = (LinearResetOverlay) target;
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(u.fadeView, "alpha", new float[]{0f, 1f});
                fadeIn.setDuration(200);
                fadeIn.setInterpolator(new LinearInterpolator());
                fadeIn.start();

                u.fadeView.setVisibility(View.VISIBLE);
                return;
            }
            case 5:
            {
                // Mode 5 shows the overlay at full alpha at once, with no fade.
                View view = (AnimatedOverlayView) target;
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1.0f);
                return;
            }
            default:
                return;
        }
    }
}
