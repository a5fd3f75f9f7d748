/*
 * Builds an ad template layout in code: a full-size container and an image stacked over it, both
 * pushed down 26dp, a badge at the bottom-left, and a horizontal row holding a one-line
 * description label. initViews creates the children in order and keeps the image and the label in
 * public fields, which the two getters return. The getters return null until initViews has run.
 */
package app.ad.view;

import util.SdkUtils;
import app.report.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import controls.BadgeView;

import widget.AdImageView;
import widget.CircleContainer;
import widget.DotsContainer;
import widget.TextLabel;

public final class CoverOverlayView extends AdTemplateBase {
    /**
     * Assigned in initViews and null before it runs, as is ttBuDescTV.
     */
    public AdImageView ttBuImg;
    public TextLabel ttBuDescTV;

    @Override
    public final void initViews(Context context) {
        // 6dp of padding on all four sides insets every child, the margins below included.
        int dipToPixels = SdkUtils.dipToPixels(context, 6.0f);
        setPadding(dipToPixels, dipToPixels, dipToPixels, dipToPixels);
        this.circleContainer = new CircleContainer(context);
        this.circleContainer.setId(ViewIds.TT_BU_CONTAINER);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
        // The same 26dp top margin is reused for the container and the image, so the image lies
        // exactly over the container.
        int dipToPixels2 = SdkUtils.dipToPixels(context, 26.0f);
        layoutParams2.topMargin = dipToPixels2;
        this.circleContainer.setLayoutParams(layoutParams2);
        addView(this.circleContainer);
        AdImageView adImageView = new AdImageView(context);
        this.ttBuImg = adImageView;
        adImageView.setId(ViewIds.TT_BU_IMG);
        this.ttBuImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-1, -1);
        layoutParams3.topMargin = dipToPixels2;
        this.ttBuImg.setLayoutParams(layoutParams3);
        addView(this.ttBuImg);
        BadgeView badgeView = AdTemplateBase.createBadgeView(context);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(-2, -2);
        // Gravity 80 is Gravity.BOTTOM; with the 10dp left margin the badge sits at the
        // bottom-left corner.
        layoutParams4.gravity = 80;
        int dipToPixels3 = SdkUtils.dipToPixels(context, 10.0f);
        layoutParams4.leftMargin = dipToPixels3;
        layoutParams4.topMargin = dipToPixels3;
        layoutParams4.bottomMargin = dipToPixels3;
        badgeView.setLayoutParams(layoutParams4);
        addView(badgeView);
        DotsContainer dotsContainer = new DotsContainer(context);
        dotsContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // Orientation 0 is HORIZONTAL and gravity 17 is CENTER, so the row's children line up side
        // by side, centered.
        dotsContainer.setOrientation(0);
        dotsContainer.setGravity(17);
        addView(dotsContainer);
        TextLabel textLabel = new TextLabel(context);
        this.ttBuDescTV = textLabel;
        textLabel.setId(ViewIds.TT_BU_DESC);
        this.ttBuDescTV.setEllipsize(TextUtils.TruncateAt.END);
        this.ttBuDescTV.setMaxLines(1);
        // -1 is opaque white; unit 2 is COMPLEX_UNIT_SP, so the 12 scales with the user's font
        // size.
        this.ttBuDescTV.setTextColor(-1);
        this.ttBuDescTV.setTextSize(2, 12.0f);
        // Width 0 with weight 1 lets the label take all width the row has left, so long text stays
        // on one line and ends in an ellipsis.
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(0, -2);
        layoutParams5.weight = 1.0f;
        this.ttBuDescTV.setLayoutParams(layoutParams5);
        dotsContainer.addView(this.ttBuDescTV);
    }

    public TextLabel getTtBuDescTV() {
        return this.ttBuDescTV;
    }

    public AdImageView getTtBuImg() {
        return this.ttBuImg;
    }

    public CoverOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
