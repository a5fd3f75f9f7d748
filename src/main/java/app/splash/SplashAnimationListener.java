/*
 * Reacts to the end of a view animation in the splash sequence, using the mode chosen at
 * construction to pick the next step. In mode 0 it reads the tag_fist_open_app setting, which
 * defaults to true. A first launch starts a logo rise and schedules a SplashRunnable, while later
 * launches go straight to launchBackgroundTask. Any other mode either stops the loading animation
 * or leaves a MultiCallback on the application.
 */
package app.splash;

import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.landing.MultiCallback;
import app.recorder.RecorderUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.k3_2;

import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.SplashActivityTQC;

public final class SplashAnimationListener implements Animation.AnimationListener
{
    public final int mode;
    public final SplashActivityTQC activity;

    public SplashAnimationListener(final SplashActivityTQC activity, final int mode)
    {
        this.mode     = mode;
        this.activity = activity;
    }

    /**
     * Start and repeat events do nothing. Only the end of the animation moves the splash flow
     * forward.
     */
    @Override
    public void onAnimationStart(Animation arg0)
    {
        int mode = this.mode;
    }

    @Override
    public void onAnimationRepeat(final Animation arg0)
    {
        int mode = this.mode;
    }

    @Override
    public void onAnimationEnd(final Animation arg0)
    {
        switch (mode)
        {
            case 0:
                // On the first launch the logo moves up before continuing; otherwise continue directly.
                if (RecorderUtils.settings.getBoolean("tag_fist_open_app", true))
                {
                    final k3_2 binding = this.activity.binding;
                    ((LottieAnimationView)binding.i).setVisibility(View.INVISIBLE);

                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so -30 dp becomes pixels for this
                    // display, for example -90 px at density 3.0. The logo therefore rises the
                    // same physical distance on any screen.
                    final float n = TypedValue.applyDimension(1, -30.0f, this.activity.getResources().getDisplayMetrics());

                    final k3_2 t = this.activity.binding;
                    final ObjectAnimator ofFloat = ObjectAnimator.ofFloat((ImageView)t.h, "translationY", n);
                    ofFloat.setDuration(300L);
                    ofFloat.start();

                    // After 100 ms, a SplashRunnable in mode 2 continues the sequence while the
                    // 300 ms rise is still running.
                    final k3_2 binding2 = this.activity.binding;
                    ((ConstraintLayout)binding2.b_3).postDelayed(new SplashRunnable(this.activity, 2), 100L);
                }
                else
                {
                    final int defaultValue = SplashActivityTQC.DEFAULT_VALUE;
                    this.activity.launchBackgroundTask();
                    return;
                }
                break;
            // Every mode other than 0 takes this branch. When the application is not yet enabled,
            // a MultiCallback bound to this activity is stored on the application, replacing any
            // callback stored there before.
            default:
                // Continue once the application has finished initializing.
                if (ScreenCaptureApplication.instance.enabled)
                    SplashActivityTQC.stopLoadingAnimation(this.activity);
                else
                    ScreenCaptureApplication.instance.multiCallback = new MultiCallback(this.activity, 7);
                break;
        }
    }

    // Unused no-op hooks.
    private void runFadeStepA(final Animation animation) {
    }

    private void runFadeStepB(final Animation animation) {
    }

    private void runFadeStepC(final Animation animation) {
    }

    private void runFadeStepD(final Animation animation) {
    }
}
