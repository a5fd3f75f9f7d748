package adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;

import java.util.ArrayList;

import adwidget.AdIconView;
import adwidget.AdLogoView;
import adwidget.DspAdChoiceView;
import widget.AdImageView;
import widget.CircleContainer;
import widget.DotsContainer;
import widget.TextLabel;

/**
 * Frame that shows an ad video. It holds an inner container, filling it, in which the ad SDK draws
 * its own views, and the callbacks registered to hear the player's progress.
 */
public class AdContainerView extends FrameLayout {
    public final ArrayList callbacks = new ArrayList();
    private final FrameLayout containerAd;

    public AdContainerView(Context context) {
        this(context, null);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        containerAd = new FrameLayout(context);
        containerAd.setLayoutParams(new LayoutParams(-1, -1));
        addView(containerAd);
    }

    public ViewGroup getContainerAd() {
        return containerAd;
    }

    // The IMA banner player's state, which ads.video's listeners (kind 2) read and set.
    public banner.BannerBinding binding;
    public com.google.ads.interactivemedia.v3.api.player.AdMediaInfo currentAd;
    public int duration;
    public java.util.Timer adTimer;
    public boolean muted;

    public com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate getAdProgress() {
        return new com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate(playerOf(this).getCurrentPosition(), duration);
    }

    public static android.widget.VideoView playerOf(AdContainerView view) {
        return (android.widget.VideoView) view.binding.adMedia;
    }

    // The app-open layout's parts; the code that builds a layout sets the ones that it shows.
    public AdImageView backImage;
    public CircleContainer videoContainer;
    public AdImageView imageView;
    public AdLogoView adLogo;
    public DspAdChoiceView dspAdChoice;
    public AdClickButton clickButton;
    public DotsContainer userInfo;
    public AdIconView appIcon;
    public TextLabel appName;
    public AdIconView iconOnlyView;
    public TextLabel title;
    public TextLabel content;
    /** Drawn over the ad, holding the dislike and skip labels; null when this layout has none. */
    public View topOverlay;
    public TextView topDisLike;
    public TextView topSkip;

    public AdImageView getBackImage() {
        return backImage;
    }

    public CircleContainer getVideoContainer() {
        return videoContainer;
    }

    public AdImageView getImageView() {
        return imageView;
    }

    public AdLogoView getAdLogo() {
        return adLogo;
    }

    public DspAdChoiceView getDspAdChoice() {
        return dspAdChoice;
    }

    public AdClickButton getClickButton() {
        return clickButton;
    }

    public DotsContainer getUserInfo() {
        return userInfo;
    }

    public AdIconView getAppIcon() {
        return appIcon;
    }

    public TextLabel getAppName() {
        return appName;
    }

    public AdIconView getIconOnlyView() {
        return iconOnlyView;
    }

    public TextLabel getTitle() {
        return title;
    }

    public TextLabel getContent() {
        return content;
    }

    public TextView getTopDisLike() {
        return topDisLike;
    }

    public TextView getTopSkip() {
        return topSkip;
    }
}
