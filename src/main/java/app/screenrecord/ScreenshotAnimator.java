/*
 * Builds the full-screen overlay for a screenshot animation. It holds the overlay's three image
 * views, window parameters and display metrics, plus a shutter sound shared by all instances.
 * AnimationListener and AnimationUpdater read and change these public fields during the animation,
 * and the overlay is later removed through the same window manager.
 */
package app.screenrecord;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaActionSound;
import android.media.SoundPool;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import touch.TouchListener;

import app.ui.state.MultiHolder;

import weldero.io.irecorder.activity.PreviewCaptureImageActivityTQC;

public final class ScreenshotAnimator {
    public final Context context;
    public final WindowManager.LayoutParams layoutParams;
    public final float sizePx;
    /**
     * Ratio of the sizePx dimension to the screen width in real pixels, used as the preview's
     * extra scale.
     */
    public final float scale;

    public AnimatorSet animatorSet;
    public Bitmap bitmap;
    public final View overlay;
    public final ImageView topImage;
    public final ImageView previewImage;
    public final ImageView flashImage;
    public final DisplayMetrics metrics;
    public final WindowManager windowManager;

    public PreviewCaptureImageActivityTQC activity;
    public MultiHolder sound = null;
    private static MediaActionSound actionSound;

    public ScreenshotAnimator(final Context context) {
        final Resources resources = context.getResources();
        this.context = context;
        // The sound pool is created once and kept in MultiHolder.instance, so later animators
        // reuse the loaded sound; kind holds the sound id returned by load.
        if (MultiHolder.instance == null) {
            final MultiHolder holder = new MultiHolder();
            holder.payload = null;
            holder.kind = -1;
            // A single stream means at most one sound plays at a time.
            final SoundPool build = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(4).build()).build();

            holder.payload = build;
            holder.kind = build.load(context, 2131886083, 1);
            MultiHolder.instance = holder;
        }
        this.sound = MultiHolder.instance;

        // inflate the screenshot overlay
        this.overlay = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558535, null);
        this.topImage = (ImageView) overlay.findViewById(2131362251);
        this.previewImage = (ImageView) overlay.findViewById(2131362250);
        this.flashImage = (ImageView) overlay.findViewById(2131362252);
        overlay.setFocusable(true);
        overlay.setOnTouchListener(new TouchListener(3));
        // Below API 26 the overlay uses window type 2003 and also loads one MediaActionSound
        // shared by all instances; from 26 on it uses type 2038 without that sound.
        if (Build.VERSION.SDK_INT < 26) {
            this.layoutParams = new WindowManager.LayoutParams(-1, -1, 0, 0, 2003, 17302784, -3);
            this.layoutParams.setTitle("ScreenshotAnimation");
            this.windowManager = (WindowManager) context.getSystemService("window");
            final Display defaultDisplay = this.windowManager.getDefaultDisplay();
            this.metrics = new DisplayMetrics();
            defaultDisplay.getRealMetrics(this.metrics);
            this.sizePx = (float) resources.getDimensionPixelSize(2131165793);
            // For example, a 216 px dimension on a 1080 px wide screen gives 0.2.
            this.scale = this.sizePx / this.metrics.widthPixels;
            if (actionSound == null) {
                actionSound = new MediaActionSound();
                actionSound.load(0);
            }
            // Returning here skips the setup below, which repeats these steps with the other
            // window type.
            return;
        }
        this.layoutParams = new WindowManager.LayoutParams(-1, -1, 0, 0, 2038, 17302784, -3);
        this.layoutParams.setTitle("ScreenshotAnimation");
        this.windowManager = (WindowManager) context.getSystemService("window");
        final Display defaultDisplay2 = this.windowManager.getDefaultDisplay();
        this.metrics = new DisplayMetrics();
        defaultDisplay2.getRealMetrics(this.metrics);
        this.sizePx = (float) resources.getDimensionPixelSize(2131165793);
        this.scale = this.sizePx / this.metrics.widthPixels;
    }
}
