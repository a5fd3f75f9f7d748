/*
 * Base activity for the ad screens. On create it applies the stored language, adds itself to the
 * application's shared activities collection and caches the ad controller. On destroy it removes
 * itself from that collection.
 */
package app.splash;

import android.os.Bundle;

import io.weldero.mobile.ads.interfaces.WeldeRoAdController;
import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import androidx.appcompat.app.AppCompatActivity;
import app.recorder.RecorderUtils;

import weldero.io.irecorder.ScreenCaptureApplication;

public abstract class BaseAdActivity extends AppCompatActivity {
    public WeldeRoAdController adController;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RecorderUtils.applyLanguage(this);
        ScreenCaptureApplication.activities.add(this);
        this.adController = WeldeRoAdManager.getAdController();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScreenCaptureApplication.activities.remove(this);
    }
}
