/*
 * Animates the screenshot held on ScreenCaptureApplication over the screen, then lets the user
 * share, delete, edit or close it. onCreate reads both the bitmap and the file from the
 * application object, builds a two-step ScreenshotAnimator sequence from the bitmap, and loads a
 * native ad. onNewIntent refreshes only the file, so later clicks act on the newest file while the
 * animated bitmap stays as first loaded. The share, close and edit branches of onClick each log
 * their own event through the shared RecorderUtils.analytics instance, which is created on first
 * use.
 */
package weldero.io.irecorder.activity;

import androidx.core.content.res.ResourcesCompat;

import dialogs.DialogClickListener;

import app.splash.BaseAdActivity;
import app.splash.DialogDismissListener2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import app.screenrecord.AnimationListener;
import app.screenrecord.AnimationUpdater;
import app.screenrecord.ScreenshotAnimator;

import easing.EasingInterpolator;

import tasks.DispatchRunnable;

import bridge.OnDeleteFile;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.weldero.mobile.ads.base.NativeAdRequest;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;

import app.recorder.RecorderUtils;

/**
 * Shows the latest screenshot held by ScreenCaptureApplication (bitmap and file), plays an
 * overlay animation of it, and offers delete, share, edit and close. Each action logs its own
 * analytics event.
 */
public class PreviewCaptureImageActivityTQC extends BaseAdActivity implements View.OnClickListener {
    public ImageView deleteButton;
    public ImageView editButton;
    /**
     * Read from ScreenCaptureApplication.file in onCreate and onNewIntent. The share and delete
     * branches skip their action while it is null.
     */
    public File imageFile;
    public ConstraintLayout rootLayout;
    public ImageView shareButton;

    public static final int DEFAULT_ZERO = 0;

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the file is refreshed here. The bitmap shown by the overlay animation is not
        // reloaded.
        this.imageFile = ((ScreenCaptureApplication) getApplication()).file;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_delete) {
            if (this.imageFile != null) {
                // The deleter, built with this activity and code 10, goes to the OK button's
                // DialogClickListener together with the dialog. The confirmation therefore runs
                // through that listener and not here.
                OnDeleteFile b = new OnDeleteFile(this, 10);
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(1);
                // With cancel disabled, neither the back key nor a touch outside closes the
                // dialog, so the OK and Cancel listeners must dismiss it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_ok);
                final TextView textOk = (TextView) dialog.findViewById(R.id.ok);
                final TextView textCancel = (TextView) dialog.findViewById(R.id.cancel);
                textOk.setOnClickListener(new DialogClickListener(b, dialog, this, 1));
                textCancel.setOnClickListener(new DialogDismissListener2(dialog, 0));
                dialog.show();
            }
        } else if (v.getId() == R.id.image_share) {
            if (this.imageFile != null) {
                // The authority must match a FileProvider declared as the package name plus
                // ".provider". getUriForFile throws IllegalArgumentException for a file outside
                // that provider's configured paths.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", this.imageFile);
                startActivity(Intent.createChooser(new Intent().setAction("android.intent.action.SEND").setType("image/*").setFlags(1).putExtra("android.intent.extra.STREAM", uri), getString(R.string.share)));
            }
            // The event is logged even when imageFile is null and no chooser opened. An
            // OutOfMemoryError clears the shared instance so the next event creates it again,
            // while other exceptions are only printed.
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics analytics = RecorderUtils.analytics;
                Intrinsics.checkNotNull(analytics);
                analytics.logEvent("action_share_from_preview_capture", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e1) {
                RecorderUtils.analytics = null;
            }
        } else if (v.getId() == R.id.image_close) {
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics analytics = RecorderUtils.analytics;
                Intrinsics.checkNotNull(analytics);
                analytics.logEvent("action_close_image_preview", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e1) {
                RecorderUtils.analytics = null;
            }
            // The activity finishes only after the event is logged, so close always records its
            // event first.
            finish();
        } else if (v.getId() == R.id.image_edit) {
            // The image path travels to SplashActivityTQC under the "edit_video" extra with an
            // open-image action, and the receiver decides what to do with it.
            Intent i = new Intent(this, SplashActivityTQC.class);
            i.setFlags(268435456);
            i.setAction("pustar.io.action.ACTION_OPEN_IMAGE");
            i.putExtra("edit_video", this.imageFile.getPath());
            startActivity(i);
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics analytics = RecorderUtils.analytics;
                Intrinsics.checkNotNull(analytics);
                analytics.logEvent("action_edit_image_preview", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e1) {
                RecorderUtils.analytics = null;
            }
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_capture_tqc);

        // Widens the window to match its parent in both directions, whatever size the theme gives
        // it.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);

        // API 26 alone leaves the orientation unspecified, and every other level locks to
        // portrait.
        if (Build.VERSION.SDK_INT == 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        this.editButton = (ImageView) findViewById(R.id.image_edit);
        this.deleteButton = (ImageView) findViewById(R.id.image_delete);
        this.shareButton = (ImageView) findViewById(R.id.image_share);
        this.rootLayout = (ConstraintLayout) findViewById(R.id.root);
        // The root layout is made invisible (4) before the overlay animation is set up.
        this.rootLayout.setVisibility(4);

        ScreenshotAnimator animUtil = new ScreenshotAnimator(getApplicationContext());
        Bitmap bitmap = ((ScreenCaptureApplication) getApplication()).bitmap;
        this.imageFile = ((ScreenCaptureApplication) getApplication()).file;
        File file = this.imageFile;
        // finish() only schedules closing, so the rest of onCreate still runs with a null
        // imageFile.
        if (file == null) {
            finish();
        }
        this.editButton.setImageBitmap(bitmap);
        // The edit button gets the bitmap as its image but is hidden at once with GONE.
        this.editButton.setVisibility(View.GONE);

        ((ImageView) findViewById(R.id.image_close)).setOnClickListener(this);
        // The animation is built only when the application holds a bitmap. The ad and the
        // analytics event below run either way.
        if (bitmap != null) {
            animUtil.bitmap = bitmap;
            animUtil.activity = this;
            // Marks the bitmap opaque and asks the framework to prepare its drawing caches before
            // the preview first draws it.
            animUtil.bitmap.setHasAlpha(false);
            animUtil.bitmap.prepareToDraw();
            int screenWidth = animUtil.metrics.widthPixels;
            int screenHeight = animUtil.metrics.heightPixels;
            animUtil.previewImage.setImageBitmap(animUtil.bitmap);
            final View overlay = animUtil.overlay;
            overlay.requestFocus();
            AnimatorSet animatorSet = animUtil.animatorSet;
            // An earlier set stored on the animator is ended and stripped of listeners, so it
            // sends no further callbacks once the field is replaced below.
            if (animatorSet != null) {
                animatorSet.end();
                animUtil.animatorSet.removeAllListeners();
            }
            // A failure to attach the overlay is only printed, and the animators are still built
            // and scheduled.
            try {
                animUtil.windowManager.addView(overlay, animUtil.layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            EasingInterpolator pathInterpolator = new EasingInterpolator(4);
            EasingInterpolator pathInterpolator2 = new EasingInterpolator(5);
            // First step: a 0-to-1 value over 430 ms, fed to the updater in mode 1 with both
            // easing curves.
            ValueAnimator animatorFadeInStart = ValueAnimator.ofFloat(0.0f, 1.0f);
            animatorFadeInStart.setDuration(430);
            AnimationListener animListener = new AnimationListener(animUtil, 1);
            animatorFadeInStart.addListener(animListener);
            animatorFadeInStart.addUpdateListener(new AnimationUpdater(animUtil, pathInterpolator2, pathInterpolator, 1));
            ValueAnimator translateZoomOutValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            // Inside playSequentially this 500 ms delay counts from the end of the fade-in.
            translateZoomOutValueAnimator.setStartDelay(500);
            translateZoomOutValueAnimator.addListener(new AnimationListener(animUtil, 2));
            EasingInterpolator pathInterpolator3 = new EasingInterpolator(3);
            // Worked example: with a 1080x2340 screen and sizePx 300, previewScale is 600, X
            // translation is (1080-600)/2 = 240 and Y translation is (2340-600)/2 = 870. The
            // offset starts at (-240, -870) and adding 45% gives (-132, -478.5), which is 55% of
            // the distance that would centre the preview.
            float previewScale = 2.0f * animUtil.sizePx;
            float previewOffsetX = ((float) screenWidth) - previewScale;
            float previewTranslationX = previewOffsetX / 2.0f;
            float previewOffsetY = ((float) screenHeight) - previewScale;
            float previewTranslationY = previewOffsetY / 2.0f;
            PointF offset = new PointF(-previewTranslationX, -previewTranslationY);
            offset.x += 0.45f * previewTranslationX;
            offset.y += previewTranslationY * 0.45f;
            translateZoomOutValueAnimator.setDuration(430);
            translateZoomOutValueAnimator.addUpdateListener(new AnimationUpdater(animUtil, pathInterpolator3, offset, 0));
            animUtil.animatorSet = new AnimatorSet();
            // Fade-in then translate-zoom play back to back. The listener in mode 0 hears the
            // start and end of the whole sequence.
            animUtil.animatorSet.playSequentially(animatorFadeInStart, translateZoomOutValueAnimator);
            animUtil.animatorSet.addListener(new AnimationListener(animUtil, 0));
            // The set is not started here. A DispatchRunnable built with animUtil and code 23 is
            // posted to the overlay and runs on a later pass of the main thread's queue.
            overlay.post(new DispatchRunnable(animUtil, 23));
        }
        // Loads a big native ad into the native_ads container, with its call-to-action tinted in
        // the accent colour.
        this.adController.loadAndShow("YOUR_NATIVE_AD_UNIT_ID", new NativeAdRequest.Builder(this)
                .colorCTA(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null))
                .withView((ViewGroup) findViewById(R.id.native_ads))
                .sizeType(NativeAdRequest.Type.Big)
                .build());
        // Logged once per onCreate, including when a null file has already made the activity
        // finish.
        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            FirebaseAnalytics analytics = RecorderUtils.analytics;
            Intrinsics.checkNotNull(analytics);
            analytics.logEvent("on_preview_capture", new Bundle());
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (OutOfMemoryError e1) {
            RecorderUtils.analytics = null;
        }
    }
}
