/*
 * Runs one of four splash steps on the splash activity, chosen by mode. Mode 0 routes to the next
 * screen and finishes the splash. Mode 1 fades in the Lottie view and hands the end of that
 * animation to SplashAnimationListener. Mode 2 reveals the buttons and the policy line and wires
 * their click listeners. Any other mode shows an ad through adController2. Modes 1 and 2 read the
 * activity's binding, which must be set before they run; mode 2 sets adPending, which
 * SplashClickListener mode 0 clears again.
 */
package app.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.recorder.RecorderUtils;
import app.webview.CallbackAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.k3_2;

import io.weldero.mobile.ads.interfaces.WeldeRoAdController;

import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.activity.ExoPlayerActivityTQC;
import weldero.io.irecorder.activity.FirstLanguageSelectionActivity;
import weldero.io.irecorder.activity.FullImageActivityTQC;
import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.PermissionActivityTQC;
import weldero.io.irecorder.activity.SliderActivity;
import weldero.io.irecorder.activity.SplashActivityTQC;

public final class SplashRunnable implements Runnable {
    public final int mode;
    public final SplashActivityTQC activity;

    public SplashRunnable(SplashActivityTQC splashActivityTQC, int i) {
        this.mode = i;
        this.activity = splashActivityTQC;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivityTQC splashActivityTQC = this.activity;
        switch (this.mode) {
            case 0:
                int i = SplashActivityTQC.DEFAULT_VALUE;
                // Deep-link actions skip onboarding: the matching viewer gets the same data URI
                // and all extras, and the splash finishes.
                String action = splashActivityTQC.getIntent().getAction();
                if (action != null) {
                    int hashCode = action.hashCode();
                    // Each hash check is confirmed with equals, so an action that only shares a
                    // hash with either constant falls through to the normal routing below.
                    if (hashCode != 1798609704) {
                        if (hashCode == 1810499144 && action.equals("pustar.io.action.ACTION_OPEN_VIDEO")) {
                            Intent intent = new Intent(splashActivityTQC, (Class<?>) ExoPlayerActivityTQC.class);
                            intent.setData(splashActivityTQC.getIntent().getData());
                            Bundle extras = splashActivityTQC.getIntent().getExtras();
                            if (extras != null) {
                                intent.putExtras(extras);
                            }
                            splashActivityTQC.startActivity(intent);
                            splashActivityTQC.finish();
                            return;
                        }
                    } else if (action.equals("pustar.io.action.ACTION_OPEN_IMAGE")) {
                        Intent imageIntent = new Intent(splashActivityTQC, (Class<?>) FullImageActivityTQC.class);
                        imageIntent.setData(splashActivityTQC.getIntent().getData());
                        Bundle imageExtras = splashActivityTQC.getIntent().getExtras();
                        if (imageExtras != null) {
                            imageIntent.putExtras(imageExtras);
                        }
                        splashActivityTQC.startActivity(imageIntent);
                        splashActivityTQC.finish();
                        return;
                    }
                }
                SharedPreferences sharedPreferences = RecorderUtils.settings;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // A missing flag reads as true, so a fresh install counts as a first open; this
                // runnable only reads the flag.
                boolean firstOpen = sharedPreferences.getBoolean("tag_fist_open_app", true);
                SharedPreferences languageSettings = RecorderUtils.settings;
                if (languageSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                String string = languageSettings.getString("TAG_LANGUAGE", "default");
                if (string == null) {
                    string = "default";
                }
                boolean equals = string.equals("default");
                // Routing, traced: a first open with the language still "default" goes to language
                // selection; a first open with, for example, "de" stored goes to the slider; later
                // launches go to the permission screen when overlay permission is missing, and to
                // the main screen otherwise.
                if (firstOpen && equals) {
                    splashActivityTQC.startActivity(new Intent(splashActivityTQC, (Class<?>) FirstLanguageSelectionActivity.class));
                    splashActivityTQC.finish();
                    return;
                }
                if (firstOpen) {
                    Intent sliderIntent = new Intent(splashActivityTQC, (Class<?>) SliderActivity.class);
                    sliderIntent.putExtra("IS_START_FROM_SPLASH", true);
                    splashActivityTQC.startActivity(sliderIntent);
                    splashActivityTQC.finish();
                    return;
                }
                // Settings.canDrawOverlays reports whether the user has allowed this app to draw
                // over other apps.
                if (!Settings.canDrawOverlays(splashActivityTQC)) {
                    splashActivityTQC.startActivity(new Intent(splashActivityTQC, (Class<?>) PermissionActivityTQC.class));
                } else {
                    splashActivityTQC.startActivity(new Intent(splashActivityTQC, (Class<?>) MainActivityTQC.class));
                }
                // Every path in this mode finishes the splash, so it is not left on the back
                // stack.
                splashActivityTQC.finish();
                return;
            case 1:
                int defaultValue = SplashActivityTQC.DEFAULT_VALUE;
                // Mode 2 loads the same animation resource for its reveal.
                Animation animation = AnimationUtils.loadAnimation(splashActivityTQC, weldero.io.irecorder.R.anim.anim_7f01001d);
                // binding.i is cast to the Lottie view; the view is made visible first, and then
                // the animation is started on it.
                k3_2 binding = splashActivityTQC.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) binding.i).setVisibility(0);
                k3_2 binding2 = splashActivityTQC.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) binding2.i).startAnimation(animation);
                // The listener is attached after startAnimation. The animation only begins on the
                // next draw, so the listener is in place before its start and end callbacks fire.
                animation.setAnimationListener(new SplashAnimationListener(splashActivityTQC, 1));
                return;
            case 2:
                // Each view is set to VISIBLE before its animation starts, so the fade plays on a
                // visible view.
                k3_2 binding3 = splashActivityTQC.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding3.d).setVisibility(0);
                // One loaded animation object is started on all three views.
                Animation revealAnimation = AnimationUtils.loadAnimation(splashActivityTQC, weldero.io.irecorder.R.anim.anim_7f01001d);
                k3_2 binding4 = splashActivityTQC.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding4.d).startAnimation(revealAnimation);
                k3_2 binding5 = splashActivityTQC.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding5.e).setVisibility(0);
                k3_2 binding6 = splashActivityTQC.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding6.e).startAnimation(revealAnimation);
                k3_2 binding7 = splashActivityTQC.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding7.l).setVisibility(0);
                k3_2 binding8 = splashActivityTQC.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding8.l).startAnimation(revealAnimation);
                // Set once the views are revealed; SplashClickListener mode 0 clears it again on
                // the start tap.
                splashActivityTQC.adPending = true;
                k3_2 binding9 = splashActivityTQC.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The line is built as the agree text, a space, then the policy text, followed by
                // three spaces.
                String agreeText = splashActivityTQC.getString(2131952120);
                Intrinsics.checkNotNullExpressionValue(agreeText, "getString(...)");
                String policyText = splashActivityTQC.getString(2131952063);
                Intrinsics.checkNotNullExpressionValue(policyText, "getString(...)");
                // Example: a 10-character agree text puts the policy text at index 11, so the span
                // runs from 11 to 11 plus its length. indexOf returns the first match, so a policy
                // string that also occurs inside the agree text would place the span on that
                // earlier copy.
                String text = agreeText + " " + policyText + "   ";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                int start = text.indexOf(policyText);
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not added to
                // the span.
                spannableStringBuilder.setSpan(new PrivacyLinkSpan(splashActivityTQC), start, policyText.length() + start, 33);
                ((TextView) binding9.k).setText(spannableStringBuilder);
                // LinkMovementMethod passes taps on to clickable spans; without a movement method,
                // a plain TextView does not deliver taps to its spans.
                k3_2 binding10 = splashActivityTQC.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding10.k).setMovementMethod(LinkMovementMethod.getInstance());
                // The start button l runs SplashClickListener mode 0, and the container d opens
                // the language popup through mode 1.
                k3_2 binding11 = splashActivityTQC.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding11.l).setOnClickListener(new SplashClickListener(splashActivityTQC, 0));
                k3_2 binding12 = splashActivityTQC.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding12.d).setOnClickListener(new SplashClickListener(splashActivityTQC, 1));
                return;
            default:
                // Any mode other than 0, 1 and 2 ends here; the ad is shown by the controller from
                // adController2, with a CallbackAdapter built with 11 as its callback.
                Log.d("SplashActivityTQC", "loadingAd: Showing ad");
                int value = SplashActivityTQC.DEFAULT_VALUE;
                ((WeldeRoAdController) splashActivityTQC.adController2.getValue()).show(splashActivityTQC, "YOUR_AD_UNIT_ID", null, new CallbackAdapter(splashActivityTQC, 11));
                return;
        }
    }
}
