/*
 * Displays one image full screen. The path comes from the "edit_video" intent extra, and Glide
 * loads it into the image view after an on_full_image analytics event is logged. Without that
 * extra, the activity shows a toast and finishes.
 */
package weldero.io.irecorder.activity;

import app.splash.BaseAdActivity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;

import app.recorder.RecorderUtils;

public class FullImageActivityTQC extends BaseAdActivity {
    public String videoPath;
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558431);

        if (!getIntent().hasExtra("edit_video")) {
            Toast.makeText(this, getResources().getString(2131952296), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        videoPath = getIntent().getStringExtra("edit_video");

        // The shared FirebaseAnalytics instance is created on first use. An OutOfMemoryError
        // clears it so a later event retries creation, and any other exception is only printed.
        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            FirebaseAnalytics appAnalytics = RecorderUtils.analytics;
            Intrinsics.checkNotNull(appAnalytics);
            Bundle eventBundle = new Bundle();
            appAnalytics.logEvent("on_full_image", eventBundle);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError m) {
            RecorderUtils.analytics = null;
        }

        imageView = (ImageView) findViewById(R.id.image);

        com.bumptech.glide.Glide.with(this).load(videoPath).into(imageView);
    }
}
