/*
 * Builds one of two view trees in code, chosen by the mode argument of the second constructor.
 * Mode 2 builds the video surface: black background, a full-size container holding a cover image
 * and a centered loading spinner, a hidden play icon, and on top a second VideoOverlayView made
 * with mode 0. Any other mode builds that overlay: hidden, translucent black, with a darkened
 * background image and a centered column of icon, a circular text badge over the icon, a one-line
 * title and a hidden button. The three-argument constructor adds no children. Relative rules place
 * the title and button by the icon and title ids.
 */
package app.ad.view;

import util.SdkUtils;
import app.report.ViewIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import controls.ControlImageView;

import resource.ResourceUtils;

import widget.AdImageView;
import widget.CenteredLayout;
import widget.CircleContainer;
import widget.LoadingProgressBar;
import widget.TextLabel;

public final class VideoOverlayView extends CenteredLayout {
    public VideoOverlayView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public VideoOverlayView(Context context, int mode) {
        super(context, null, 0);
        // Mode 2 builds the video container; any other mode builds the cover overlay.
        if (mode != 2) {
            setId(ViewIds.VIDEO_OVERLAY);
            // 8 is View.GONE, so the overlay starts hidden and takes no space.
            setVisibility(8);
            // "#7f000000" is black at alpha 0x7f (127 of 255), about half transparent.
            setBackgroundColor(Color.parseColor("#7f000000"));
            AdImageView adImageView = new AdImageView(getContext());
            adImageView.setId(ViewIds.OVERLAY_BACKGROUND_IMAGE);
            adImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Tinting with SRC_OVER in the same translucent black lays a dark layer over whatever
            // image is set, not only over the background.
            adImageView.setImageTintMode(PorterDuff.Mode.SRC_OVER);
            adImageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#7f000000")));
            adImageView.setBackgroundColor(Color.parseColor("#7f000000"));
            adImageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            addView(adImageView);
            CenteredLayout centeredLayout = new CenteredLayout(context);
            centeredLayout.setId(ViewIds.OVERLAY_CENTER_LAYOUT);
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-2, -2);
            // Rule 13 is CENTER_IN_PARENT, so the icon, title and button column sits in the middle
            // of the overlay.
            layoutParams3.addRule(13);
            centeredLayout.setLayoutParams(layoutParams3);
            addView(centeredLayout);
            // 44dp is the side of both the icon and the badge, so the badge can cover the icon
            // exactly.
            int dipToPixels = SdkUtils.dipToPixels(context, 44.0f);
            ControlImageView controlImageView = new ControlImageView(context);
            int iconId = ViewIds.OVERLAY_ICON;
            controlImageView.setId(iconId);
            RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(dipToPixels, dipToPixels);
            // Rule 14 is CENTER_HORIZONTAL.
            layoutParams4.addRule(14);
            controlImageView.setLayoutParams(layoutParams4);
            controlImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            centeredLayout.addView(controlImageView);
            TextLabel textLabel = new TextLabel(context);
            textLabel.setId(ViewIds.OVERLAY_ICON_TEXT);
            RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(dipToPixels, dipToPixels);
            // Rules 8, 19, 5, 7, 18 and 6 are ALIGN_BOTTOM, ALIGN_END, ALIGN_LEFT, ALIGN_RIGHT,
            // ALIGN_START and ALIGN_TOP against the icon, pinning every edge of the badge to it.
            layoutParams5.addRule(8, iconId);
            layoutParams5.addRule(19, iconId);
            layoutParams5.addRule(5, iconId);
            layoutParams5.addRule(7, iconId);
            layoutParams5.addRule(18, iconId);
            layoutParams5.addRule(6, iconId);
            layoutParams5.addRule(14);
            textLabel.setLayoutParams(layoutParams5);
            textLabel.setBackgroundResource(ResourceUtils.getResourceId(context, "tt_circle_solid_mian", "drawable"));
            textLabel.setGravity(17);
            textLabel.setTextColor(-1);
            textLabel.setTextSize(2, 19.0f);
            // Style 1 is Typeface.BOLD.
            textLabel.setTypeface(Typeface.defaultFromStyle(1));
            // The badge starts GONE, leaving the icon visible.
            textLabel.setVisibility(8);
            centeredLayout.addView(textLabel);
            TextLabel textLabel2 = new TextLabel(context);
            int titleId = ViewIds.OVERLAY_TITLE;
            textLabel2.setId(titleId);
            RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(-2, -2);
            // Rule 3 is BELOW, placing the title under the icon with a 6dp gap.
            layoutParams6.addRule(3, iconId);
            layoutParams6.addRule(14);
            layoutParams6.topMargin = SdkUtils.dipToPixels(context, 6.0f);
            textLabel2.setLayoutParams(layoutParams6);
            textLabel2.setEllipsize(TextUtils.TruncateAt.END);
            textLabel2.setMaxLines(1);
            textLabel2.setTextColor(-1);
            textLabel2.setTextSize(2, 12.0f);
            centeredLayout.addView(textLabel2);
            TextLabel textLabel3 = new TextLabel(context);
            textLabel3.setId(ViewIds.OVERLAY_BUTTON);
            // The button is fixed at 100 by 28dp and sits 20dp below the title, with rule 14
            // centering it.
            RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(SdkUtils.dipToPixels(context, 100.0f), SdkUtils.dipToPixels(context, 28.0f));
            layoutParams7.addRule(14);
            layoutParams7.addRule(3, titleId);
            layoutParams7.topMargin = SdkUtils.dipToPixels(context, 20.0f);
            textLabel3.setLayoutParams(layoutParams7);
            textLabel3.setMinWidth(SdkUtils.dipToPixels(context, 72.0f));
            textLabel3.setMaxLines(1);
            textLabel3.setEllipsize(TextUtils.TruncateAt.END);
            textLabel3.setTextColor(-1);
            textLabel3.setTextSize(2, 14.0f);
            textLabel3.setBackgroundResource(ResourceUtils.getResourceId(context, "tt_ad_cover_btn_begin_bg", "drawable"));
            textLabel3.setGravity(17);
            int dipToPixels2 = SdkUtils.dipToPixels(context, 10.0f);
            int dipToPixels3 = SdkUtils.dipToPixels(context, 2.0f);
            // 10dp horizontal and 2dp vertical padding inside the button.
            textLabel3.setPadding(dipToPixels2, dipToPixels3, dipToPixels2, dipToPixels3);
            // The button starts GONE like the overlay and the badge.
            textLabel3.setVisibility(8);
            centeredLayout.addView(textLabel3);
            // Returning here keeps the video-container code below to mode 2 only.
            return;
        }
        setBackgroundColor(Color.parseColor("#000000"));
        setId(520093726);
        // 60dp is the side of the square loading spinner.
        int dipToPixels4 = SdkUtils.dipToPixels(context, 60.0f);
        CircleContainer circleContainer = new CircleContainer(context);
        circleContainer.setId(ViewIds.VIDEO_CONTAINER);
        circleContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Color 0 is fully transparent, so the black background shows where no cover image is
        // drawn.
        circleContainer.setBackgroundColor(0);
        addView(circleContainer);
        AdImageView adImageView2 = new AdImageView(context);
        adImageView2.setId(ViewIds.VIDEO_COVER_IMAGE);
        // The cover and the spinner use FrameLayout params; the spinner's gravity 17 (CENTER) puts
        // it in the middle of the cover.
        adImageView2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        adImageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        circleContainer.addView(adImageView2);
        LoadingProgressBar loadingProgressBar = new LoadingProgressBar(context);
        loadingProgressBar.setId(ViewIds.VIDEO_LOADING_PROGRESS);
        FrameLayout.LayoutParams layoutParams8 = new FrameLayout.LayoutParams(dipToPixels4, dipToPixels4);
        layoutParams8.gravity = 17;
        loadingProgressBar.setLayoutParams(layoutParams8);
        loadingProgressBar.setIndeterminateDrawable(ResourceUtils.getDrawable(context, "tt_video_loading_progress_bar"));
        circleContainer.addView(loadingProgressBar);
        AdImageView adImageView3 = new AdImageView(context);
        adImageView3.setId(ViewIds.VIDEO_PLAY_IMAGE);
        RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams9.addRule(13);
        adImageView3.setLayoutParams(layoutParams9);
        adImageView3.setScaleType(ImageView.ScaleType.CENTER);
        adImageView3.setImageDrawable(ResourceUtils.getDrawable(context, "tt_play_movebar_textpage"));
        // The play icon is centered by rule 13 but starts GONE.
        adImageView3.setVisibility(8);
        addView(adImageView3);
        // Mode 0 takes the overlay branch, so the nesting stops after one level. Added last, the
        // overlay draws above the container and the play icon.
        VideoOverlayView videoOverlayView = new VideoOverlayView(context, 0);
        videoOverlayView.setId(ViewIds.VIDEO_OVERLAY);
        videoOverlayView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        addView(videoOverlayView);
    }
}
