/*
 * Controls entry to MainActivityTQC through the overlay permission. If the app cannot draw
 * overlays, OverlayPermissionFragment is shown in container_overlay and overlayRequested is set;
 * otherwise MainActivityTQC starts and this activity finishes. An on_permission event is logged in
 * both cases.
 */
package weldero.io.irecorder.activity;

import app.splash.BaseAdActivity;

import config.AdConfig;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.weldero.mobile.ads.base.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import app.ui.OverlayPermissionFragment;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;

import app.recorder.RecorderUtils;

public class PermissionActivityTQC extends BaseAdActivity {
    /**
     * Static flag that is true when the last onCreate had to show the overlay permission fragment,
     * and false when it went straight to MainActivityTQC.
     */
    public static boolean overlayRequested;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558441);

        // SliderActivity.introCompleted is consumed and reset, so the interstitial shows at most
        // once per completed intro, and only when ads are enabled.
        if (SliderActivity.introCompleted) {
            SliderActivity.introCompleted = false;
            if (!AdConfig.adsDisabled) {
                adController.show("YOUR_AD_UNIT_ID", new AdRequest.Builder(this).isAllowLoadNext(false).build());
            }
        }

        if (!Settings.canDrawOverlays(this)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            OverlayPermissionFragment fragment = new OverlayPermissionFragment();
            // The fragment receives a reference to this activity before the transaction commits.
            fragment.activity = this;
            transaction.replace(R.id.container_overlay, fragment);
            transaction.commit();
            overlayRequested = true;
        } else {
            overlayRequested = false;
            startActivity(new Intent(getApplicationContext(), MainActivityTQC.class));
            finish();
        }

        // Same analytics pattern as the other screens: create the instance on first use, and clear
        // it after an OutOfMemoryError so that a later event retries.
        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            FirebaseAnalytics appAnalytics = RecorderUtils.analytics;
            Intrinsics.checkNotNull(appAnalytics);
            Bundle eventBundle = new Bundle();
            appAnalytics.logEvent("on_permission", eventBundle);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError m) {
            RecorderUtils.analytics = null;
        }
    }
}
