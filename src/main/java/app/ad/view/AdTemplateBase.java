package app.ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import adwidget.AdLogoView;
import controls.BadgeView;
import util.SdkUtils;
import widget.AdImageView;
import widget.CircleContainer;
import widget.TextLabel;

/**
 * Base of the banner templates that build their views in code. The constructor builds the views
 * through initViews, which by default calls buildLayout; subclasses override either one.
 */
public abstract class AdTemplateBase extends FrameLayout {
    public CircleContainer backgroundContainer;
    public CircleContainer circleContainer;
    public AdImageView coverImage;
    public AdImageView icon;
    public TextLabel titleText;
    public TextLabel descText;
    public TextLabel badge;

    public AdTemplateBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void initViews(Context context) {
        buildLayout(context);
    }

    public void buildLayout(Context context) {
    }

    public TextLabel createTitleText(Context context) {
        TextLabel title = new TextLabel(context);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setSingleLine();
        title.setTextColor(0xFF222222);
        title.setTextSize(2, 16.0f);
        return title;
    }

    public TextLabel createDescriptionText(Context context) {
        TextLabel desc = new TextLabel(context);
        desc.setEllipsize(TextUtils.TruncateAt.END);
        desc.setMaxLines(2);
        desc.setTextColor(0xFF888888);
        desc.setTextSize(2, 13.0f);
        return desc;
    }

    /**
     * The call-to-action button: white centred text on a blue background.
     */
    public TextLabel createBadge(Context context) {
        TextLabel badge = new TextLabel(context);
        badge.setGravity(Gravity.CENTER);
        badge.setSingleLine();
        badge.setText("Download");
        badge.setTextColor(0xFFFFFFFF);
        badge.setTextSize(2, 14.0f);
        badge.setBackgroundColor(0xFF2D7FF9);
        return badge;
    }

    public static AdImageView createCoverImage(Context context) {
        AdImageView cover = new AdImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return cover;
    }

    public static AdImageView createIcon(Context context) {
        AdImageView icon = new AdImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return icon;
    }

    public static AdLogoView createLogo(Context context) {
        return new AdLogoView(context);
    }

    public static BadgeView createBadgeView(Context context) {
        BadgeView badgeView = new BadgeView(context);
        int pad = SdkUtils.dipToPixels(context, 2.0f);
        badgeView.setPadding(pad * 2, pad, pad * 2, pad);
        return badgeView;
    }
}
