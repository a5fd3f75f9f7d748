/*
 * Builds the native open-screen ad view tree inside a FrameLayout, picking one of several layouts
 * from the ad model's error code, then fills it with the app name, icon, button text and title or
 * media, and wires its clicks. buildAdView must run first: it stores the child views in the public
 * fields, and bindClickListeners, bindAdData and updateSkipCountdown read those fields. bindAdData
 * sets skipEnabled, which updateSkipCountdown uses to format the skip label. The static skipText
 * and the static icon cache in MultiTypeHelper are shared by every instance. release stops the
 * button animation and frees the video view created by playVideo.
 */
package ad.appopen;

import adwidget.AdIconView;
import adwidget.AdLogoView;
import adwidget.DspAdChoiceView;

import stats.TimingInfo;
import stats.VideoPlayerController;
import stats.ViewTask;

import event.AdEventLogger;

import adhost.AdListener;

import wrapper.AppRoot;

import common.MultiRoleHolder;

import app.ads.client.MultiTypeHelper;
import app.ads.dislike.AdComponent;
import config.ConfigHolder;
import app.mirevel.ComponentWrapper;
import app.async.BaseVideoLayout;
import playerapi.VideoViewHandle;
import app.material.AdItem;
import app.material.MaterialMeta;
import click.OpenAdController;
import app.proxy.ProxyHandler;
import app.proxy.WebViewAdView;
import util.SdkUtils;
import app.report.ViewIds;
import app.template.AdTaskHandler;
import app.ui2.AnimationHelper;
import app.util3.AdConfig;
import app.util3.AdSettingsKeys;
import app.util3.CommonUtils;
import app.util4.ObjectNumberEquality;
import app.webview.CallbackAdapter;
import listener.ConsumeClickListener;
import prefs.SharedPrefsHelper;

import ad.util.AdUtils;

import adview.AdClickButton;
import adview.AdContainerView;
import adview.AdDefaultContainerView;
import adview.AdRenderContainerView;
import adview.AdSplitContainerView;

import widget.CircleContainer;
import widget.AdImageView;
import widget.CenteredLayout;
import widget.DotsContainer;
import widget.TextLabel;

import common.AdLog;
import common.ResourceUtils;

import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.core.settings.DelayedPlayTask;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 原生开屏广告视图的构建、数据绑定、点击事件绑定与资源释放.
 */
public class AppOpenAdNativeManager {

    /**
     * TAG is the log tag for debug and error output; EVENT_TAG is passed as the second argument of
     * the error log in playVideo.
     */
    private static final String TAG = "AppOpenAdNativeManager";
    private static final String EVENT_TAG = "open_ad";
    public final Activity activity;
    public final AdListener host;
    /**
     * Copied from adModel.getWidth() in the constructor. bindAdData turns it into a string to use
     * as the key for the skip-only lookup.
     */
    public final int adSlotType;
    public final MaterialMeta adModel;
    public final FrameLayout rootLayout;
    /**
     * Read by buildAdView to size the user-info strip for error codes 1 and 3. Both stay 0 unless
     * a caller sets them first, and then the strip falls back to the 60dp minimum.
     */
    public float viewWidth, viewHeight;
    /**
     * buildAdView compares this with 2 and sets it to 2 the first time the error code is 3, so the
     * host relayout there runs at most once per manager.
     */
    public int adState;

    /**
     * These view references stay null until buildAdView reads them back from the chosen
     * container's getters.
     */
    public AdContainerView adContainer;
    public AdImageView imageView;
    public CircleContainer videoContainer;
    public AdClickButton clickButton;
    public TextView topSkipView;
    public TextView topDislikeView;
    public AdIconView iconOnlyView;
    public TextLabel titleView;
    public TextLabel contentView;
    public AdLogoView adLogo;
    public AdImageView backImage;
    /**
     * Passed to the OpenAdController created in bindClickListeners.
     */
    public final TimingInfo adConfig;
    /**
     * primary, secondary and tertiary hold the user-info strip, the app icon and the app name.
     * buildAdView fills them only when the ad is not active, and bindAdData casts them to
     * DotsContainer, AdIconView and TextLabel.
     */
    public final MultiTypeHelper userInfoViews = new MultiTypeHelper(10);

    /**
     * Created by playVideo, and release() frees its video view.
     */
    public VideoPlayerController videoController;
    /**
     * Static, so every instance shares it. buildAdView overwrites it with the localized resource
     * string, and the default stays only if that lookup throws.
     */
    public static String skipText = "Skip";
    /**
     * Set by bindAdData. When true, updateSkipCountdown shows only the skip text and drops the
     * number.
     */
    public boolean skipEnabled;
    /**
     * Becomes true the first time updateSkipCountdown gets isCountdownOn, and nothing here resets
     * it.
     */
    public boolean countdownEnabled = false;
    /**
     * Chooses the video path in bindAdData, and in buildAdView it chooses the size source for the
     * user-info strip (ad config size instead of first image size).
     */
    public final boolean preferDisplaySize;

    /**
     * Only stores its arguments and derives adSlotType; no views are created until buildAdView.
     */
    public AppOpenAdNativeManager(Activity activity, MaterialMeta adModel, FrameLayout rootLayout, AdListener host, int adState, boolean preferDisplaySize, TimingInfo timingInfo) {
        this.activity = activity;
        this.adModel = adModel;
        this.rootLayout = rootLayout;
        this.adState = adState;
        this.preferDisplaySize = preferDisplaySize;
        this.host = host;
        adSlotType = adModel.getWidth();
        this.adConfig = timingInfo;
    }

    /**
     * Must run after buildAdView, because adLogo, topDislikeView and topSkipView are dereferenced
     * without null checks. The three views each get an AdClickListener with a different integer
     * argument: 0, 1 and 2.
     */
    public void bindClickListeners() {
        adLogo.setOnClickListener(new AdClickListener(this, 0));
        topDislikeView.setOnClickListener(new AdClickListener(this, 1));
        topSkipView.setOnClickListener(new AdClickListener(this, 2));
        // 绑定广告的点击、触摸事件
        if (adModel.isActive()) {
            // Active ads keep only the three listeners above and get no click controller on the
            // button or container.
            return;
        }

        // One controller instance is installed as both the click and the touch listener, so it
        // sees the touch sequence and the click from the same view.
        OpenAdController clickListener = new OpenAdController(activity.getApplicationContext(), adModel, adConfig);
        clickListener.setRootView(activity.findViewById(android.R.id.content));
        // findViewById returns null when no view in the activity has this id.
        clickListener.setAdView(activity.findViewById(520093713));

        // The same controller is registered and then attached for event logging before it is
        // installed on any view.
        AdEventLogger.register(activity.getApplicationContext(), adModel, clickListener);
        AdEventLogger.attach(clickListener, adModel);
        clickListener.callback = new CallbackAdapter(this, 9);
        // The weak reference captures whatever videoController holds at this moment, so call order
        // relative to playVideo decides what it points to.
        clickListener.videoControllerRef = new WeakReference<>(this.videoController);

        // The whole container reacts to clicks only when the model id is 1; otherwise only the
        // button does.
        if (adModel.getId() == 1) {
            adContainer.setOnClickListener(clickListener);
            adContainer.setOnTouchListener(clickListener);
        }
        clickButton.setOnClickListener(clickListener);
        clickButton.setOnTouchListener(clickListener);
    }

    /**
     * 更新跳过广告的倒计时或提示文本。
     *
     * @param countdown     当前倒计时秒数
     * @param adShowTime    本方法未使用
     * @param isCountdownOn 是否显示跳过文案
     */
    public void updateSkipCountdown(int countdown, int adShowTime, boolean isCountdownOn) {
        // Does nothing before buildAdView, or when the chosen layout has no skip view. For
        // example, countdown 5 with isCountdownOn false shows "5"; with isCountdownOn true it
        // shows "5 | Skip", or just "Skip" when skipEnabled is true.
        if (topSkipView == null) {
            return;
        }
        String timeText = String.valueOf(countdown);
        if (isCountdownOn) {
            countdownEnabled = true;
            if (skipEnabled) {
                timeText = skipText;
            } else {
                timeText += " | " + skipText;
            }
        }
        topSkipView.setText(timeText);
    }

    /**
     * 构建开屏(原生)的内容
     */
    public void buildAdView(FrameLayout rootLayout) {
        // If the resource lookup throws, the error is logged and skipText keeps its previous
        // value.
        try {
            skipText = ResourceUtils.getString(CommonUtils.getAppContext(), "tt_txt_skip");
        } catch (Throwable throwable) {
            AdLog.debug(TAG, throwable.getMessage());
        }

        // 构建广告View上的所有元素
        AdContainerView containerView = new AdDefaultContainerView(activity, 0);
        // The default layout is built first. The switch below may replace it, and for any error
        // code other than 1, 3, 4 and 5 this layout is the one used.
        containerView.setId(520093753);
        FrameLayout.LayoutParams rl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        containerView.setLayoutParams(rl);
        containerView.setBackgroundColor(Color.parseColor("#000000"));

        // Pixel sizes are computed once from dp values so the layout scales with screen density.
        final int dipImg8 = SdkUtils.dipToPixels(activity, 8);
        final int horizontalPadding = SdkUtils.dipToPixels(activity, 9);
        final int marginValue = SdkUtils.dipToPixels(activity, 10);
        final int rl20 = SdkUtils.dipToPixels(activity, 20);
        final int dp40 = SdkUtils.dipToPixels(activity, 40);

        /*---------------- 构建开屏(原生)的背景 begin ----------------*/

        containerView.backImage = new AdImageView(activity);
        containerView.backImage.setId(520093754);
        RelativeLayout.LayoutParams lpBack = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        containerView.backImage.setLayoutParams(lpBack);
        containerView.backImage.setScaleType(ImageView.ScaleType.FIT_XY);

        /*---------------- 构建开屏(原生)视频、图片 begin ----------------*/

        containerView.videoContainer = new CircleContainer(activity);
        containerView.videoContainer.setId(520093755);
        RelativeLayout.LayoutParams lpVideo = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpVideo.addRule(RelativeLayout.CENTER_IN_PARENT);    // 设置视频居中
        containerView.videoContainer.setLayoutParams(lpVideo);

        containerView.imageView = new AdImageView(activity);
        containerView.imageView.setId(520093756);
        RelativeLayout.LayoutParams lpImg = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        containerView.imageView.setLayoutParams(lpImg);

        /*---------------- 构建开屏(原生)底部“广告”、“下载”按钮 ----------------*/

        containerView.adLogo = new AdLogoView(activity);
        containerView.adLogo.setId(520093757);
        RelativeLayout.LayoutParams lpLogo = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SdkUtils.dipToPixels(activity, 14));
        // Both the start margin and the left margin are set, so the logo keeps its inset when the
        // start margin is resolved and when it is not.
        lpLogo.setMarginStart(marginValue);
        lpLogo.leftMargin = marginValue;
        lpLogo.bottomMargin = marginValue;
        lpLogo.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        containerView.adLogo.setLayoutParams(lpLogo);

        containerView.dspAdChoice = new DspAdChoiceView(activity);
        containerView.dspAdChoice.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        containerView.dspAdChoice.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams lpChoiceView = new RelativeLayout.LayoutParams(SdkUtils.dipToPixels(activity, 32), SdkUtils.dipToPixels(activity, 14));
        lpChoiceView.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lpChoiceView.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lpChoiceView.setMargins(0, 0, marginValue, marginValue);
        containerView.dspAdChoice.setLayoutParams(lpChoiceView);

        containerView.clickButton = new AdClickButton(activity);
        containerView.clickButton.setId(520093717);
        RelativeLayout.LayoutParams lpClick = new RelativeLayout.LayoutParams(SdkUtils.dipToPixels(activity, 236), SdkUtils.dipToPixels(activity, 48));
        // The button is placed above the view with id 520093758. That is the userInfo strip
        // created below, so the button sits just over the strip.
        lpClick.addRule(RelativeLayout.ABOVE, 520093758);
        lpClick.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lpClick.bottomMargin = SdkUtils.dipToPixels(activity, 24);
        containerView.clickButton.setLayoutParams(lpClick);
        containerView.clickButton.setBackground(ResourceUtils.getDrawable(activity, "tt_button_back"));
        containerView.clickButton.setEllipsize(TextUtils.TruncateAt.END);
        containerView.clickButton.setGravity(Gravity.CENTER);
        containerView.clickButton.setLines(1);
        // Placeholder text; bindAdData replaces it with the brand from the model.
        containerView.clickButton.setText(ResourceUtils.getResource(activity, "tt_video_download_apk", "string"));
        containerView.clickButton.setTextColor(Color.parseColor("#FFFFFF"));
        containerView.clickButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        containerView.clickButton.setTag("open_ad_click_button_tag");

        containerView.userInfo = new DotsContainer(activity);
        containerView.userInfo.setId(520093758);
        RelativeLayout.LayoutParams lpDots = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SdkUtils.dipToPixels(activity, 60));
        lpDots.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lpDots.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lpDots.leftMargin = rl20;
        lpDots.rightMargin = rl20;
        lpDots.bottomMargin = SdkUtils.dipToPixels(activity, 34);
        lpDots.setMarginStart(rl20);
        lpDots.setMarginEnd(rl20);
        containerView.userInfo.setLayoutParams(lpDots);
        containerView.userInfo.setBackground(ResourceUtils.getDrawable(activity, "tt_user_info"));
        // The strip is non-clickable here, but buildAdView later gives it a ConsumeClickListener
        // when the ad is not active.
        containerView.userInfo.setClickable(false);
        containerView.userInfo.setGravity(Gravity.CENTER);
        containerView.userInfo.setOrientation(LinearLayout.HORIZONTAL);
        containerView.userInfo.setPadding(rl20, 0, rl20, 0);

        containerView.appIcon = new AdIconView(activity);
        containerView.appIcon.setId(520093759);
        LinearLayout.LayoutParams lpIcon = new LinearLayout.LayoutParams(dp40, dp40);
        lpIcon.rightMargin = dipImg8;
        lpIcon.setMarginEnd(dipImg8);
        containerView.appIcon.setLayoutParams(lpIcon);

        containerView.appName = new TextLabel(activity);
        containerView.appName.setId(520093761);
        containerView.appName.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        containerView.appName.setEllipsize(TextUtils.TruncateAt.END);
        containerView.appName.setMaxLines(2);
        containerView.appName.setTextColor(Color.parseColor("#161823"));
        containerView.appName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);

        containerView.userInfo.addView(containerView.appIcon);
        containerView.userInfo.addView(containerView.appName);

        /******************* 构建开屏(原生)所有元素的父布局开始 *********************/

        containerView.addView(containerView.backImage);
        containerView.addView(containerView.videoContainer);
        containerView.addView(containerView.imageView);
        containerView.addView(containerView.adLogo);
        containerView.addView(containerView.dspAdChoice);
        containerView.addView(containerView.clickButton);
        containerView.addView(containerView.userInfo);
        containerView.addView(containerView.topOverlay);

        // Error code 5 builds a gradient layout with a centered icon, title, description and
        // button. Codes 1 and 3 swap in a fresh default or split container. Code 4 uses a render
        // container hosting a web view. In each of these cases the container built above is
        // dropped before it is attached.
        switch (adModel.getErrorCode()) {
            case 5: {
                containerView = new AdDefaultContainerView(activity, 0);
                containerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                final int[] colors = {Color.parseColor("#324045"), Color.parseColor("#403747"), Color.parseColor("#2F3446")};
                // The three colors run as a gradient from the bottom-left corner to the top-right
                // corner.
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
                containerView.setBackground(gd);

                containerView.backImage = new AdImageView(activity);
                containerView.backImage.setId(520093754);
                RelativeLayout.LayoutParams lpBack1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                containerView.backImage.setLayoutParams(lpBack1);
                containerView.backImage.setScaleType(ImageView.ScaleType.FIT_XY);

                containerView.userInfo = new DotsContainer(activity);
                containerView.userInfo.setId(520093758);
                RelativeLayout.LayoutParams lpDots1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SdkUtils.dipToPixels(activity, 24));
                lpDots1.leftMargin = SdkUtils.dipToPixels(activity, 16);
                lpDots1.topMargin = SdkUtils.dipToPixels(activity, 64);
                containerView.userInfo.setLayoutParams(lpDots1);
                containerView.userInfo.setBackgroundColor(Color.TRANSPARENT);
                containerView.userInfo.setClickable(false);
                containerView.userInfo.setGravity(15);
                containerView.userInfo.setOrientation(LinearLayout.HORIZONTAL);

                containerView.appIcon = new AdIconView(activity);
                containerView.appIcon.setId(520093759);
                LinearLayout.LayoutParams lpIcon1 = new LinearLayout.LayoutParams(SdkUtils.dipToPixels(activity, 24), SdkUtils.dipToPixels(activity, 24));
                containerView.appIcon.setLayoutParams(lpIcon1);

                containerView.appName = new TextLabel(activity);
                containerView.appName.setId(520093761);
                LinearLayout.LayoutParams lpText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lpText.gravity = Gravity.CENTER_VERTICAL;
                lpText.leftMargin = SdkUtils.dipToPixels(activity, 4);
                containerView.appName.setLayoutParams(lpText);
                containerView.appName.setEllipsize(TextUtils.TruncateAt.END);
                containerView.appName.setMaxLines(2);
                containerView.appName.setTextColor(Color.parseColor("#FFFFFF"));
                containerView.appName.setTextSize(12);

                // Holds the icon, title, description and button in one block centered in the
                // parent. Each item is chained under the previous one through BELOW rules that use
                // the ViewIds ids.
                CenteredLayout closePartContainer = new CenteredLayout(activity);
                RelativeLayout.LayoutParams lpGlobalClose = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lpGlobalClose.addRule(RelativeLayout.CENTER_IN_PARENT);
                closePartContainer.setLayoutParams(lpGlobalClose);

                containerView.iconOnlyView = new AdIconView(activity);
                // This id is the anchor for the title's BELOW rule, just as the title and
                // description ids anchor the next items.
                containerView.iconOnlyView.setId(ViewIds.iconId);
                RelativeLayout.LayoutParams lpLogo2 = new RelativeLayout.LayoutParams(SdkUtils.dipToPixels(activity, 152), SdkUtils.dipToPixels(activity, 152));
                lpLogo2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                containerView.iconOnlyView.setLayoutParams(lpLogo2);

                containerView.title = new TextLabel(activity);
                containerView.title.setId(ViewIds.titleId);
                RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lpTitle.addRule(RelativeLayout.BELOW, ViewIds.iconId);
                lpTitle.topMargin = SdkUtils.dipToPixels(activity, 20);
                lpTitle.leftMargin = SdkUtils.dipToPixels(activity, 45);
                lpTitle.rightMargin = SdkUtils.dipToPixels(activity, 45);
                lpTitle.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                containerView.title.setLayoutParams(lpTitle);
                containerView.title.setTextSize(24);
                containerView.title.setTextColor(Color.parseColor("#FFFFFF"));
                containerView.title.setGravity(Gravity.CENTER);
                containerView.title.setMaxLines(1);
                containerView.title.setEllipsize(TextUtils.TruncateAt.END);

                containerView.content = new TextLabel(activity);
                containerView.content.setId(ViewIds.descId);
                RelativeLayout.LayoutParams lpDesc = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lpDesc.addRule(RelativeLayout.BELOW, ViewIds.titleId);
                lpDesc.topMargin = SdkUtils.dipToPixels(activity, 12);
                lpDesc.leftMargin = SdkUtils.dipToPixels(activity, 45);
                lpDesc.rightMargin = SdkUtils.dipToPixels(activity, 45);
                lpDesc.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                containerView.content.setLayoutParams(lpDesc);
                containerView.content.setTextSize(14);
                containerView.content.setTextColor(0x32FFFFFF);
                containerView.content.setGravity(Gravity.CENTER);
                containerView.content.setMaxLines(3);
                containerView.content.setEllipsize(TextUtils.TruncateAt.END);

                containerView.clickButton = new AdClickButton(activity);
                containerView.clickButton.setId(520093717);
                RelativeLayout.LayoutParams lpClick2 = new RelativeLayout.LayoutParams(SdkUtils.dipToPixels(activity, 236), SdkUtils.dipToPixels(activity, 48));
                lpClick2.addRule(RelativeLayout.BELOW, ViewIds.descId);
                lpClick2.topMargin = SdkUtils.dipToPixels(activity, 45);
                lpClick2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                containerView.clickButton.setLayoutParams(lpClick2);
                containerView.clickButton.setBackground(ResourceUtils.getDrawable(activity, "tt_button_blue_back"));
                containerView.clickButton.setEllipsize(TextUtils.TruncateAt.END);
                containerView.clickButton.setLines(1);
                // The literal is only a placeholder; bindAdData overwrites it with
                // adModel.getBrand().
                containerView.clickButton.setText("DOWNLOAD");
                containerView.clickButton.setGravity(Gravity.CENTER);
                containerView.clickButton.setTextColor(Color.parseColor("#FFFFFF"));
                containerView.clickButton.setTextSize(18);
                containerView.clickButton.setTag("open_ad_click_button_tag");

                containerView.adLogo = new AdLogoView(activity);
                containerView.adLogo.setId(520093757);
                RelativeLayout.LayoutParams lpLogo1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SdkUtils.dipToPixels(activity, 14));
                lpLogo1.leftMargin = SdkUtils.dipToPixels(activity, 10);
                lpLogo1.bottomMargin = SdkUtils.dipToPixels(activity, 10);
                lpLogo1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                containerView.adLogo.setLayoutParams(lpLogo1);

                // topOverlay is added first in this layout, so here it sits under the other
                // children.
                containerView.addView(containerView.topOverlay);
                containerView.addView(containerView.backImage);
                containerView.userInfo.addView(containerView.appIcon);
                containerView.userInfo.addView(containerView.appName);
                containerView.addView(containerView.userInfo);
                closePartContainer.addView(containerView.iconOnlyView);
                closePartContainer.addView(containerView.title);
                closePartContainer.addView(containerView.content);
                closePartContainer.addView(containerView.clickButton);
                containerView.addView(closePartContainer);
                containerView.addView(containerView.adLogo);
                break;
            }
            case 1:
                // The one-argument constructor is used here. The children used later are read back
                // through the container's getters below.
                containerView = new AdDefaultContainerView(activity);
                break;
            case 3: {
                containerView = new AdSplitContainerView(activity);
                break;
            }
            case 4:
                containerView = new AdRenderContainerView(activity);
                // The web view is bound to the ad through an AppRoot wrapping the new container
                // with the "open_ad" tag, added at full size, and then rendered.
                WebViewAdView webViewAdView = new WebViewAdView(activity);
                ProxyHandler.getInstance().destroyWebView(webViewAdView);
                webViewAdView.bindAd(adModel, new AppRoot(containerView), "open_ad");
                containerView.addView(webViewAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                webViewAdView.render();

                final int choicePadding = SdkUtils.dipToPixels(activity, 9);
                final int edgeMargin = SdkUtils.dipToPixels(activity, 10);
                containerView.adLogo = new AdLogoView(activity);
                // The logo goes to the bottom-left corner and the AdChoices view to the
                // bottom-right corner, each inset by 10dp.
                RelativeLayout.LayoutParams lpLogo3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SdkUtils.dipToPixels(activity, 14));
                lpLogo3.leftMargin = edgeMargin;
                lpLogo3.bottomMargin = edgeMargin;
                lpLogo3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                lpLogo3.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                containerView.addView(containerView.adLogo, lpLogo3);

                containerView.dspAdChoice = new DspAdChoiceView(activity);
                containerView.dspAdChoice.setPadding(choicePadding, 0, choicePadding, 0);
                containerView.dspAdChoice.setScaleType(ImageView.ScaleType.FIT_CENTER);
                RelativeLayout.LayoutParams lpChoiceView2 = new RelativeLayout.LayoutParams(SdkUtils.dipToPixels(activity, 32), SdkUtils.dipToPixels(activity, 14));
                lpChoiceView2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                lpChoiceView2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                lpChoiceView2.setMargins(0, 0, edgeMargin, edgeMargin);
                containerView.addView(containerView.dspAdChoice, lpChoiceView2);

                // topOverlay is added last only when present, so it is drawn above the web view.
                if (containerView.topOverlay != null) {
                    containerView.addView(containerView.topOverlay);
                }
                break;
        }
        /******************* 构建开屏(原生)所有元素的父布局结束 *********************/

        if (adModel.getErrorCode() == 3 && adState != 2) {
            adState = 2;
            TTAppOpenAdActivity ttAppOpenAdActivity = (TTAppOpenAdActivity) host.activity;
            ttAppOpenAdActivity.adController.onLayoutChanged();
            ttAppOpenAdActivity.applyLayoutMode();
        }
        adContainer = containerView;

        // The container is attached to the rootLayout argument, not to the rootLayout field set in
        // the constructor.
        rootLayout.addView(containerView);

        // References are read back through getters, so the later methods work with whichever
        // layout the switch chose.
        backImage = containerView.getBackImage();
        videoContainer = containerView.getVideoContainer();
        imageView = containerView.getImageView();
        clickButton = containerView.getClickButton();
        adLogo = containerView.getAdLogo();
        // The title, description and icon-only view are captured only for preloaded ads, matching
        // the preloaded branch of bindAdData that fills them.
        if (adModel.isPreloaded()) {
            iconOnlyView = containerView.getIconOnlyView();
            titleView = containerView.getTitle();
            contentView = containerView.getContent();
        }
        if (containerView.getDspAdChoice() != null) {
            getDspAdChoice(adModel, containerView.getDspAdChoice());
        }

        // 绑定用户信息区域
        if (!adModel.isActive()) {
            float viewWidth = this.viewWidth;
            float viewHeight = this.viewHeight;
            MultiTypeHelper userInfoViews = this.userInfoViews;
            userInfoViews.primary = containerView.getUserInfo();
            userInfoViews.secondary = containerView.getAppIcon();
            userInfoViews.tertiary = containerView.getAppName();
            ((DotsContainer) userInfoViews.primary).setOnClickListener(new ConsumeClickListener(4));
            // Only error codes 1 and 3 resize the user-info strip; the other layouts keep their
            // built-in height.
            switch (adModel.getErrorCode()) {
                case 1:
                case 3: {
                    int width = 0, height = 0;
                    // With preferDisplaySize the ad config size is used, otherwise the first
                    // image's size. An empty image list makes get(0) throw
                    // IndexOutOfBoundsException.
                    if (preferDisplaySize) {
                        width = adModel.getAdConfig().width;
                        height = adModel.getAdConfig().height;
                    } else {
                        width = adModel.getImages().get(0).width;
                        height = adModel.getImages().get(0).height;
                    }
                    if (width > 0 && height > 0) {
                        // The media is scaled to fit the view, and the leftover height goes to the
                        // strip. For example, a 1080x2340 view with 1080x1920 media gives a scale
                        // of min(1.0, 1.21875) = 1.0, so 2340 - 1920 = 420px is left for the
                        // strip.
                        float adViewHeight = viewHeight - Math.min(viewWidth / width, viewHeight / height) * height;
                        // Any failure while resizing is swallowed and leaves the strip at its
                        // built height.
                        try {
                            float dimens60 = (float) SdkUtils.dipToPixels(CommonUtils.getAppContext(), 60f);
                            // The clamp also covers a zero result when viewWidth and viewHeight
                            // were never set, giving 0 - 0 = 0 before the clamp.
                            if (adViewHeight < dimens60) {// 用户信息区域高度不小于 60dp
                                adViewHeight = dimens60;
                            }
                            ViewGroup.LayoutParams layoutParams = ((DotsContainer) userInfoViews.primary).getLayoutParams();
                            if (layoutParams != null) {
                                layoutParams.width = ((ViewGroup.LayoutParams.MATCH_PARENT));
                                layoutParams.height = ((int) adViewHeight);
                                ((DotsContainer) userInfoViews.primary).setLayoutParams(layoutParams);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    break;
                }
            }
        }

        // These are taken last. Until buildAdView reaches this point, updateSkipCountdown returns
        // early because topSkipView is still null.
        topDislikeView = containerView.getTopDisLike();
        topSkipView = containerView.getTopSkip();
        if (containerView instanceof AdRenderContainerView) {
            ((AdRenderContainerView) containerView).setRenderListener(new AdComponent(this, 10));
        }
    }

    /**
     * Returns -1 no matter what state the manager is in.
     */
    public int getCustomLayoutId() {
        return -1;
    }

    /**
     * Ignores its argument and always returns null.
     */
    public JSONObject buildExtraJson(JSONObject jsonObject) {
        return null; // 原生开屏直接返回null
    }

    /**
     * 按广告类型显示 DSP AdChoices 图标并加载其图片
     */
    private void getDspAdChoice(MaterialMeta adModel, DspAdChoiceView dspChoice) {
        // Returns early unless the ad is an end card, or it is both active and has its video
        // ready. For example, an active ad without a ready video and not an end card keeps the
        // view hidden.
        if (!adModel.isEndCard() && (!adModel.isActive() || !adModel.isVideoReady())) {
            return;
        }
        SdkUtils.setVisibilityIfValid(View.VISIBLE, dspChoice);
        int dpValue = 14;
        // The icon is loaded at 14dp converted to pixels for the view's context.
        AnimationHelper.getInstance().loadImage((int) (SdkUtils.scaleDp(dspChoice.getContext(), dpValue, true)), dspChoice, adModel);
    }

    /**
     * 启动视频播放
     *
     * @return true 表示播放触发成功,false播放触发失败
     */
    public final boolean playVideo(FrameLayout container) {
        // Each call builds a new controller and stores it in the field, so release() and later
        // readers see the newest one.
        videoController = new VideoPlayerController();
        videoController.context = activity.getApplicationContext();
        videoController.container = container;
        videoController.adModel = (adModel);
        videoController.videoView = new ViewTask(videoController.context, container, adModel, null);
        VideoPlayerController controller = videoController;
        // The video view is given the host as its listener so playback events reach the same
        // AdListener that bindAdData reports to.
        BaseVideoLayout tTVideoView = controller.videoView;
        if (tTVideoView != null) {
            tTVideoView.adListener = this.host;
        }

        // The result of play() is returned directly. Any Throwable is logged and turned into
        // false, which bindAdData reports as onAdShowFailed.
        try {
            return controller.play();
        } catch (Throwable e) {
            AdLog.error(TAG, EVENT_TAG, "ttAppOpenAd playVideo error: " + e.getMessage());
        }
        return false;
    }

    /**
     * 绑定开屏（原生）广告数据：
     * <ul>
     * <li>绑定用户信息（应用名、应用图标）与下载按钮文案；</li>
     * <li>预加载模式下绑定标题、描述与图标；</li>
     * <li>否则按素材类型播放视频或加载图片；</li>
     * <li>回调 host 的展示成功或失败。</li>
     * </ul>
     */
    public void bindAdData() {

        // Looked up with the slot type as a string key. updateSkipCountdown uses the result to
        // decide between "Skip" and "n | Skip".
        skipEnabled = DelayedPlayTask.getInstance().isSkipOnly(String.valueOf(adSlotType));
        /****************************** 绑定用户信息开始 *****************************************/
        if (adModel.isActive()) {
            host.onAdShow();
            return;
        }

        MultiTypeHelper userInfoViews = this.userInfoViews;

        ConfigHolder splashSettings = AdSettingsKeys.splashConfig;
        String appName = AdConfig.instance.getAppName();
        // An empty or null app name hides the label, which also triggers the icon margin reset
        // below.
        if (TextUtils.isEmpty(appName)) {
            ((TextLabel) userInfoViews.tertiary).setVisibility(View.GONE);
        } else {
            ((TextLabel) userInfoViews.tertiary).setText(appName);
        }
        // The icon lookup runs once per process and is shared through static fields. initialized
        // is set even when the lookup fails or the id is 0, so the icon then stays null and hidden
        // for later instances too.
        if (!MultiTypeHelper.initialized) {
            try {
                int iconId = 0;
                // The stored icon id is read from shared preferences only when
                // ObjectNumberEquality reports enabled; otherwise it stays 0.
                if (ObjectNumberEquality.isEnabled()) {
                    iconId = SharedPrefsHelper.getInt(0, "sp_global_icon_id", "icon_id");
                }
                // An id of 0 is treated as no icon, so no resource lookup is tried.
                if (iconId != 0) {
                    MultiTypeHelper.icon = CommonUtils.getAppContext().getResources().getDrawable(iconId);
                }
            } catch (Throwable ignored) {
            }
            MultiTypeHelper.initialized = true;
        }
        try {
            if (MultiTypeHelper.icon == null) {
                ((AdIconView) userInfoViews.secondary).setVisibility(View.GONE);
            } else {
                ((AdIconView) userInfoViews.secondary).setImageDrawable(MultiTypeHelper.icon);
                if (((TextLabel) userInfoViews.tertiary).getVisibility() == View.GONE) {// 无应用名时，应用图标去掉边距
                    // The cast works because both layouts give the icon LinearLayout.LayoutParams,
                    // which extend MarginLayoutParams. Any failure in this block falls to the
                    // catch and hides the icon.
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ((AdIconView) userInfoViews.secondary).getLayoutParams();
                    lp.setMargins(0, 0, 0, 0);
                    ((AdIconView) userInfoViews.secondary).setLayoutParams(lp);
                }
            }
        } catch (Throwable throwable) {
            ((AdIconView) userInfoViews.secondary).setVisibility(View.GONE);
        }

        // Replaces the placeholder button text set in buildAdView with the model's brand.
        clickButton.setText(adModel.getBrand());

        // Preloaded ads show the title, description and icon from the model instead of media, and
        // report the show without waiting for the icon image.
        if (adModel.isPreloaded()) {
            if (titleView != null) {
                titleView.setText(adModel.getData());
            }
            if (contentView != null) {
                contentView.setText(adModel.getSlotId());
            }
            if (iconOnlyView != null && adModel.getInfo() != null && !TextUtils.isEmpty(adModel.getInfo().url)) {
                AnimationHelper.getInstance().loadImageWithSize(adModel.getInfo().url, adModel.getInfo().width,
                        adModel.getInfo().height, iconOnlyView, adModel);
            }
            host.onAdShow();
        } else {
            // This is the video path. The video container is shown and the image hidden, and the
            // show result depends on whether playVideo could start playback.
            if (preferDisplaySize) {
                SdkUtils.setVisibilityIfValid(View.VISIBLE, videoContainer);
                SdkUtils.setVisibilityIfValid(View.GONE, imageView);
                if (playVideo(videoContainer)) {
                    host.onAdShow();
                } else {
                    host.onAdShowFailed();
                }
                // Runs whether playback started or not, with a ComponentWrapper holding this
                // manager and the activity.
                SessionTracker.load(adModel, new ComponentWrapper(this, activity), 25);
            } else {
                SdkUtils.setVisibilityIfValid(View.GONE, videoContainer);
                SdkUtils.setVisibilityIfValid(View.VISIBLE, imageView);

                // Uses only the first image. An empty list throws IndexOutOfBoundsException here.
                AdItem imageItem = adModel.getImages().get(0);
                // When the item has no cache key, a key derived from its URL is used, and the
                // cache file's parent directory becomes the loader's target folder.
                File cacheFile = AdUtils.getCacheFile(TextUtils.isEmpty(imageItem.cacheKey) ? ResourceUtils.toCacheKey(imageItem.url) : imageItem.cacheKey);
                SdkUtils.loadSplashImage(new MultiRoleHolder(imageItem.url, 18, imageItem.cacheKey), imageItem.width,
                        imageItem.height, new AdTaskHandler(this, 9),
                        cacheFile.getParent(), 25);
                // The show is reported right after the load request, without waiting for the image
                // to arrive.
                host.onAdShow();
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Update listeners are removed before cancel, so no further animation frames reach the
        // button; invalidate then redraws it in its current state.
        if (clickButton != null && clickButton.animator != null) {
            clickButton.animator.removeAllUpdateListeners();
            clickButton.animator.cancel();
            clickButton.invalidate();
        }

        // Clears the context, releases the view and nulls the reference, so a second release()
        // skips this block. The controller object itself stays in the field.
        if (videoController != null) {
            VideoViewHandle videoView = videoController.videoView;
            if (videoView != null) {
                videoController.context = null;
                videoView.release();
                videoController.videoView = null;
            }
        }
    }

    /**
     * A null bitmap is ignored. Any failure, including a null backImage when buildAdView has not
     * run, is caught and logged instead of thrown. The drawable uses the app resources so the
     * bitmap is scaled for screen density.
     */
    public static void bindBackgroundImage(AppOpenAdNativeManager manager, Bitmap bitmap) {
        if (bitmap != null) {
            try {
                Drawable d = new BitmapDrawable(CommonUtils.getAppContext().getResources(), bitmap);
                manager.backImage.setImageDrawable(d);
            } catch (Throwable throwable) {
                AdLog.error("AppOpenAdNativeManager", "open_ad", "bindBackGroundImage error");
            }
        }
    }
}
