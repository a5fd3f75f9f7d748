/*
 * Handles start and end events for the screenshot animations of a ScreenshotAnimator, with kind
 * choosing the stage. Kind 1 prepares the views at start and hides the flash at end. Kind 0 ends
 * the sequence by revealing the preview activity's controls and removing the overlay. Other kinds
 * hide the preview images when their animation ends.
 */
package app.screenrecord;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import weldero.io.irecorder.activity.PreviewCaptureImageActivityTQC;

public final class AnimationListener extends AnimatorListenerAdapter {
    public final ScreenshotAnimator owner;
    public final int kind;

    public AnimationListener(final ScreenshotAnimator screenshotAnimator, final int kind) {
        super();
        this.kind = kind;
        this.owner = screenshotAnimator;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        switch (kind) {
            case 0: {
                final ScreenshotAnimator screenshotAnimator = this.owner;

                // The activity may be absent; either way the overlay is still removed and the
                // bitmap cleared.
                final PreviewCaptureImageActivityTQC activity = screenshotAnimator.activity;
                if (activity != null) {
                    activity.rootLayout.setVisibility(View.VISIBLE);
                    activity.editButton.setVisibility(View.VISIBLE);
                    activity.deleteButton.setVisibility(View.VISIBLE);
                    activity.shareButton.setVisibility(View.VISIBLE);
                    // Once the three buttons are shown, the activity itself handles their clicks.
                    activity.deleteButton.setOnClickListener(activity);
                    activity.shareButton.setOnClickListener(activity);
                    activity.editButton.setOnClickListener(activity);
                }

                // removeView throws if the overlay is not attached, so a failure is only logged
                // and cleanup continues.
                try {
                    screenshotAnimator.windowManager.removeView(screenshotAnimator.overlay);
                } catch (final Exception exception) {
                    exception.printStackTrace();
                }
                // Dropping the bitmap and clearing the preview releases the captured image once
                // the sequence is over.
                screenshotAnimator.bitmap = null;
                screenshotAnimator.previewImage.setImageBitmap(null);
            }
            break;
            case 1: {
                this.owner.flashImage.setVisibility(View.GONE);
            }
            break;
            default:
                final ScreenshotAnimator screenshotAnimator = this.owner;
                screenshotAnimator.topImage.setVisibility(View.GONE);
                screenshotAnimator.previewImage.setVisibility(View.GONE);
                // Turns off any offscreen layer the preview used while animating.
                screenshotAnimator.previewImage.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        switch (kind) {
            // Kinds other than 1 do nothing special at start.
            default:
                super.onAnimationStart(animation);
                break;
            case 1: {
                final ScreenshotAnimator screenshotAnimator = owner;

                final ImageView topImage = screenshotAnimator.topImage;
                // Before the flash starts, the top image, preview and flash are made visible but
                // transparent. The preview is reset to no offset and a scale of 1 plus the
                // animator's scale, which are the values the update listener starts from.
                topImage.setAlpha(0.0f);
                topImage.setVisibility(View.VISIBLE);
                final ImageView previewImage = screenshotAnimator.previewImage;
                previewImage.setAlpha(0.0f);
                previewImage.setTranslationX(0.0f);
                previewImage.setTranslationY(0.0f);
                previewImage.setScaleX(1.0f + screenshotAnimator.scale);
                previewImage.setScaleY(1.0f + screenshotAnimator.scale);
                previewImage.setVisibility(View.VISIBLE);
                final ImageView flashImage = screenshotAnimator.flashImage;
                flashImage.setAlpha(0.0f);
                flashImage.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
