/*
 * Previews a recorded video whose path arrives in the "edit_video" extra. onCreate checks that the
 * extra exists and names a file on disk, finishing with a toast otherwise, then loads a Glide
 * thumbnail into the data-bound layout and wires the five buttons to onClick. onClick shares the
 * file through the FileProvider, confirms deletion in a dialog, or forwards the path to
 * SplashActivityTQC to play or edit it. Share, play and close log analytics events, and edit
 * instead stores the path in shared preferences.
 */
package weldero.io.irecorder.activity;

import androidx.core.content.res.ResourcesCompat;

import dialogs.DialogClickListener;

import app.splash.BaseAdActivity;
import app.splash.DialogDismissListener2;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.weldero.mobile.ads.base.NativeAdRequest;

import java.io.File;

import app.layoutbinding.AbstractListItemBinding;

import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;

import app.recorder.RecorderUtils;

import app.bridge.CallbackAdapter;

public class PreviewShareVideoActivityTQC extends BaseAdActivity implements View.OnClickListener {
    public AbstractListItemBinding binding;
    /**
     * Set only in onCreate after the checks pass. Listeners are attached only after that point, so
     * onClick sees a path that existed at launch.
     */
    public String videoPath;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_share) {
            if (this.videoPath != null) {
                // The URI uses the package-name-plus-".provider" authority, so the video must sit
                // under a path that provider exposes.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.videoPath));
                startActivity(Intent.createChooser(new Intent().setAction("android.intent.action.SEND").setType("video/*").setFlags(1).putExtra("android.intent.extra.STREAM", uri), getString(R.string.share)));
            }
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics analytics = RecorderUtils.analytics;
                Intrinsics.checkNotNull(analytics);
                analytics.logEvent("action_share_video_preview", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e1) {
                RecorderUtils.analytics = null;
            }
        } else if (v.getId() == R.id.image_delete) {
            // Here a CallbackAdapter wrapping this activity goes to the OK listener with mode 2,
            // and the Cancel listener gets mode 1. The screenshot preview uses its own deleter
            // with modes 1 and 0.
            CallbackAdapter b2 = new CallbackAdapter((Object) this);
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_ok);
            final TextView textOk = (TextView) dialog.findViewById(R.id.ok);
            final TextView textCancel = (TextView) dialog.findViewById(R.id.cancel);
            textOk.setOnClickListener(new DialogClickListener(b2, dialog, this, 2));
            textCancel.setOnClickListener(new DialogDismissListener2(dialog, 1));
            dialog.show();
        } else if (v.getId() == R.id.btn_play) {
            // Play passes the path as "edit_video" and the bare file name as "title" under the
            // open-video action, then logs and finishes.
            Intent i2 = new Intent(this, SplashActivityTQC.class);
            i2.setAction("pustar.io.action.ACTION_OPEN_VIDEO");
            i2.putExtra("edit_video", this.videoPath);
            i2.putExtra("title", new File(this.videoPath).getName());
            startActivity(i2);
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics analytics = RecorderUtils.analytics;
                Intrinsics.checkNotNull(analytics);
                analytics.logEvent("action_play_video_preview", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e1) {
                RecorderUtils.analytics = null;
            }
            finish();
        } else if (v.getId() == R.id.btn_edit) {
            Intent i3 = new Intent(this, SplashActivityTQC.class);
            i3.setAction("pustar.io.action.ACTION_OPEN_VIDEO");
            i3.setFlags(268468224);
            String videoPath2 = this.videoPath;
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. A read from this process right afterwards already sees the path. Unlike
            // play, this branch sets launch flags and logs no event.
            getSharedPreferences("screen_record", 0).edit().putString("extra_video_path", videoPath2).apply();
            i3.putExtra("edit_video", this.videoPath);
            startActivity(i3);
            finish();
        } else if (v.getId() == R.id.image_close) {
            // finish() only schedules closing, so the event below is still logged.
            finish();
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics analytics = RecorderUtils.analytics;
                Intrinsics.checkNotNull(analytics);
                analytics.logEvent("action_close_video_preview", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e1) {
                RecorderUtils.analytics = null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (AbstractListItemBinding) DataBindingUtil.setContentView(this, R.layout.activity_preview_video_record);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);
        if (Build.VERSION.SDK_INT == 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (!getIntent().hasExtra("edit_video")) {
            // Duration 0 is a short toast. The return stops setup, so no listener or ad is wired.
            Toast.makeText(this, getResources().getString(R.string.preview_video_error), 0).show();
            finish();
            return;
        }
        this.videoPath = getIntent().getStringExtra("edit_video");
        // A path that names no file on disk gets the same toast and the same exit.
        if (!new File(this.videoPath).exists()) {
            Toast.makeText(this, getResources().getString(R.string.preview_video_error), 0).show();
            finish();
            return;
        }
        // Glide decodes a frame of the local video as the thumbnail.
        com.bumptech.glide.Glide.with(this).load(this.videoPath).into(this.binding.thumbnailImage);
        this.binding.playButton.setOnClickListener(this);
        this.binding.deleteButton.setOnClickListener(this);
        this.binding.shareButton.setOnClickListener(this);
        this.binding.editButton.setOnClickListener(this);
        this.binding.closeButton.setOnClickListener(this);
        // The same big native ad as the capture preview, placed in the binding's ad container.
        this.adController.loadAndShow("YOUR_NATIVE_AD_UNIT_ID", new NativeAdRequest.Builder(this)
                .colorCTA(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null))
                .withView(this.binding.adContainer)
                .sizeType(NativeAdRequest.Type.Big)
                .build());
    }
}
