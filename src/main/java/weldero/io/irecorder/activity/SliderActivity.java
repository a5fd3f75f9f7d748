/*
 * Runs the first-launch intro as a three-slide AppIntro and then hands off to the permission
 * screen. onCreate adds the slides and logs an opening event. Done and Skip each log their own
 * event and then call finishIntroAndOpenPermissions, which stores that the intro has been seen,
 * starts PermissionActivityTQC and finishes this screen.
 */
package weldero.io.irecorder.activity;

import androidx.core.content.res.ResourcesCompat;

import ads.adapter.AdsManager2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.recorder.RecorderUtils;

import com.github.appintro.AppIntro;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.ScreenCaptureApplication;

public final class SliderActivity extends AppIntro {
    /**
     * Set to true by finishIntroAndOpenPermissions just before this activity finishes.
     */
    public static boolean introCompleted;

    /**
     * Needs RecorderUtils.settingsEditor to be set already; if it is null, Intrinsics throws an
     * uninitialized-property exception naming "editor" and no screen is started. commit writes the
     * false flag synchronously before the next screen opens, and the intent carries the same key
     * string as its action.
     */
    public final void finishIntroAndOpenPermissions() {
        SharedPreferences.Editor editor = RecorderUtils.settingsEditor;
        if (editor != null) {
            editor.putBoolean("tag_fist_open_app", false).commit();
            Intent intent = new Intent(this, PermissionActivityTQC.class);
            intent.setAction("tag_fist_open_app");
            startActivity(intent);
            introCompleted = true;
            finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editor");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addSlide(AdsManager2.createFragment(2131558544));
        addSlide(AdsManager2.createFragment(2131558546));
        addSlide(AdsManager2.createFragment(2131558545));
        setIndicatorEnabled(true);
        // The selected and unselected indicator colors come from two color resources.
        setIndicatorColor(ResourcesCompat.getColor(getResources(), 2131099749, null), ResourcesCompat.getColor(getResources(), 2131099770, null));
        setImmersiveMode();
        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            Intrinsics.checkNotNull(RecorderUtils.analytics);
            RecorderUtils.analytics.logEvent("on_action_slider", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            RecorderUtils.analytics = null;
        }
    }

    @Override
    public final void onDonePressed(Fragment fragment) {
        // super runs first so AppIntro handles Done itself before this screen moves on.
        super.onDonePressed(fragment);
        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            Intrinsics.checkNotNull(RecorderUtils.analytics);
            RecorderUtils.analytics.logEvent("on_action_done_slider", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            RecorderUtils.analytics = null;
        }
        finishIntroAndOpenPermissions();
    }

    @Override
    public final void onSkipPressed(Fragment fragment) {
        super.onSkipPressed(fragment);
        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            Intrinsics.checkNotNull(RecorderUtils.analytics);
            RecorderUtils.analytics.logEvent("on_action_skip_slider", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            RecorderUtils.analytics = null;
        }
        finishIntroAndOpenPermissions();
    }
}
