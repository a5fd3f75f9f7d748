/*
 * Handles two taps on the splash screen, chosen by mode. Mode 0 is the start button: it clears the
 * activity's adPending and skipNextResume flags, stops and hides the revealed views, and shows and
 * plays the Lottie animation in their place. It then disables the button and calls
 * launchBackgroundTask. Any other mode opens the language popup under its anchor view unless the
 * popup is already showing. Both paths read the activity's binding, which must be set before any
 * click.
 */
package app.splash;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.k3_2;

import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.activity.SplashActivityTQC;

public final class SplashClickListener implements View.OnClickListener {
    public final int mode;
    public final SplashActivityTQC activity;

    public SplashClickListener(SplashActivityTQC splashActivityTQC, int i) {
        this.mode = i;
        this.activity = splashActivityTQC;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SplashActivityTQC splashActivityTQC = this.activity;
        switch (this.mode) {
            case 0:
                // SplashRunnable mode 2 sets adPending to true when it reveals these views; this
                // tap resets it.
                splashActivityTQC.adPending = false;
                splashActivityTQC.skipNextResume = false;
                // Reveal animations are cleared before the views are hidden, so they do not keep
                // running on views that are about to become invisible.
                k3_2 binding = splashActivityTQC.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding.e).clearAnimation();
                k3_2 binding2 = splashActivityTQC.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding2.d).clearAnimation();
                // 4 is INVISIBLE, which keeps each view's space in the layout.
                k3_2 binding3 = splashActivityTQC.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding3.e).setVisibility(4);
                k3_2 binding4 = splashActivityTQC.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding4.d).setVisibility(4);
                k3_2 binding5 = splashActivityTQC.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) binding5.i).clearAnimation();
                // 0 is VISIBLE; the Lottie view is shown and played while the background task
                // runs.
                k3_2 binding6 = splashActivityTQC.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) binding6.i).setVisibility(0);
                k3_2 binding7 = splashActivityTQC.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) binding7.i).playAnimation();
                k3_2 binding8 = splashActivityTQC.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding8.l).clearAnimation();
                k3_2 binding9 = splashActivityTQC.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding9.l).setVisibility(4);
                // Disabling the button as well as hiding it keeps a second tap from starting
                // launchBackgroundTask twice.
                k3_2 binding10 = splashActivityTQC.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding10.l).setEnabled(false);
                // Called last, after the screen has been switched to the loading state.
                splashActivityTQC.launchBackgroundTask();
                return;
            default:
                int i = SplashActivityTQC.DEFAULT_VALUE;
                // A tap while the popup is already open does nothing.
                if (!((PopupWindow) splashActivityTQC.languagePopup.getValue()).isShowing()) {
                    PopupWindow popup = (PopupWindow) splashActivityTQC.languagePopup.getValue();
                    k3_2 anchorBinding = splashActivityTQC.binding;
                    if (anchorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Offsets the popup by 100 and 20 pixels from binding.j; 8388693 is
                    // Gravity.BOTTOM | Gravity.END.
                    popup.showAsDropDown((View) anchorBinding.j, 100, 20, 8388693);
                    return;
                }
                return;
        }
    }
}
