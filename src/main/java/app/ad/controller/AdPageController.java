/*
 * Builds and drives the page of a rewarded or full-screen video ad, from the first view tree
 * through the switch to the endcard and the final teardown. buildLayout or addEndcardViews first
 * puts views into the activity under fixed ids. initViews then looks those views up and binds them
 * to the presenter's managers: layout manager, landing page, resize tracker, playable manager, end
 * bar and top bar. Each manager is set up only once, behind its own initialized flag. showPlayable
 * connects the endcard and playable web views to bridges and trackers and starts loading.
 * showEndcard moves from the video to the endcard and does the full switch only once, guarded by
 * the presenter's endcardShown flag; onPause, sendPlayMessage and release cover pause, resume and
 * teardown.
 */
package app.ad.controller;

import audio.InterstitialAdRequest;

import app.nativead.ImageLoadRequest;

import widget.CountdownTipView;
import widget.LandingFooterView;
import widget.LandingHeaderBar;
import widget.LandingHeaderView;

import app.report.AdCache;
import util.PlayableInitializer;
import app.report.PowerState;
import util.UiUtils;
import app.report.ViewIds;

import app.loading.AdLoadingView;
import app.loading.AdPresenter;
import reward.DirectDownloadHelper;
import app.landing.DownloadStartDispatcher;
import reward.LoadingPageController;
import reward.PlayableEventListener;
import reward.PlayableManager;
import app.loading.PlayableWebViewClient;
import app.loading.ResizeTracker;
import reward.RewardFullVideoPlayerManager;
import reward.StorePageWebViewClient;
import app.loading.TouchRecordListener;
import reward.VideoEndcardManager;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.core.settings.r_2;
import com.google.android.gms.internal.measurement.J1_2;

import layout.EndBarView;
import layout.EndcardHolder;
import layout.ExpressLayoutManager;
import layout.ExpressVideoState;
import layout.LoadingView;
import layout.RewardLayoutManager;
import layout.RootLayout;
import layout.SkipCountdown;

import app.util3.AdConfig;
import core.AdConfigHolder;
import core.MainThreadHandler;
import core.SdkContext;
import app.util3.SdkUtils;
import core.WebViewBridge;

import common.AdLog;
import app.handler.MainHandlerHolder;
import resource.ResourceUtils;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import landing.PlayerBinding;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks2.TaskDispatcher;

import ad.util2.AdHelper;
import event.EndcardShowTask;
import ad.util2.EventTask;
import event.LandingTracker;
import ad.util2.PostAction;

import model.AdTypeUtils;
import app.material.AdItem;
import model.LandingClickListener;
import model.LandingPage;
import model.LandingTouchListener;
import model.LandingWebViewClient;
import app.material.MaterialMeta;
import app.material.MaterialMetaWrapper;

import app.landing.ActivityHost;
import host.AdWebChromeClient;
import host.JsMethodHandler;
import host.LandingDownloadListener;
import app.landing.MultiCallback;
import host.ViewClickListener;

import handler.WeakHandler;

import view.AdDialog;
import adwidget.AdLogoView;
import view.AppIconView;
import view.CountdownText;
import view.IconButton;
import view.PlayableProgressView;

import click.AppRoot;

import app.template.TemplateManager;

import widget.CenteredLayout;
import widget.CircleContainer;
import widget.DotsContainer;
import widget.TextLabel;

import ads.video.controls.ControlClickListener;
import topbar.TopBarStub;
import topbar.TopBarView;

import web.AdWebView;
import web.SimpleWebViewClient;

import video.AdStateHolder;

import express.ExpressAdView;
import app.proxy.ProxyHandler;

import media.EndcardRenderer;

import header.LandingHeaderLayout;

import endcard.LandingEndcardHolder;

import webclient.BaseWebChromeClient;
import webclient.BaseWebViewClient;
import webclient.WebViewConfigurator;

import activity.BaseAdActivity;

import playable.bridge.AdContext;
import playable.PlayableSettings;

import callback.PlayableCallback;

import config.SettingsDefaults;

import ad.telemetry.AdEventLogger;

import ads.adapter.AdsManager2;

import jsbridge.JsBridge;

import app.bridge.AppHub;
import app.bridge.CallbackAdapter;

import image.BitmapDecoder;

import app.core2.TaggedHolder;

import callbacks.BridgeCallback;
import callbacks.RenderCallback;

import imageloader.ImageLoader;

import imagerequest.ImageRequestBuilder;

import imagecache.ImageClient;

import download.DownloadFactory;

import downloadapi.DownloadHandler;

import sdk.SdkEnv;

import ads.view.GlobalLayoutListener;

import endbar.EndBarController;

import screen.ScreenAdapter;

import ad.viewability.ViewTracker;

import tasks.UiRunnable;

import metrics.LandingMetrics;

/**
 * Code here tests for the ExpressPageController and VideoPageController subclasses.
 * updateViewState checks for the express subclass and onSkip checks for both, so any other
 * subclass takes the generic branch of each. Subclasses supply the four abstract hooks at the end
 * of the class.
 */
public abstract class AdPageController {
   /**
    * These final fields are copied by reference from the presenter in the constructor, so they
    * alias the presenter's own managers. If the presenter later replaces one of its fields, this
    * controller keeps the old object. buttonBar is the top-bar template; its stream field holds
    * the TopBarStub that initViews replaces with a real TopBarView.
    */
   public final TemplateManager buttonBar;
   public final RewardLayoutManager endcardView;
   public final RewardFullVideoPlayerManager playerManager;
   public final MaterialMeta ad;
   public final AdPresenter controller;
   /**
    * Snapshot of the presenter's size at construction. initViews writes newly computed sizes to
    * the presenter, not to these fields.
    */
   public final int height;
   public final int width;
   public AdLoadingView pageTracker;
   /**
    * If still showing when showEndcard gets past its once-only guard, this dialog is dismissed so
    * it does not cover the endcard.
    */
   public AdDialog dialog;
   /**
    * onPause and onSkip remove message 300 from this handler without a null check, so it must be
    * assigned before either runs.
    */
   public WeakHandler handler;
   /**
    * initViews assigns it only in landing-page mode when there is no direct landing URL, and hides
    * it there. showEndcard makes it visible again in landing-page mode.
    */
   public LinearLayout bottomContainer;
   /**
    * showPlayable reads this when it runs and hands it to the endcard bridge as its click callback
    * and to the playable event listener. It must therefore be set before showPlayable.
    */
   public AppRoot clickListener;
   /**
    * onSkip asks this activity whether to veto a skip and, on reward pages, sends reward event
    * 10000 through it.
    */
   public ActivityHost activityHost;

   /**
    * Returns a full-size view tagged VIDEO_CONTAINER, which initViews later finds as the layout
    * manager's video container. It is used by addEndcardViews and by the reward-amount 3 and 5
    * layouts. The layout params assume a FrameLayout-style parent.
    */
   public static CircleContainer createMaskView(Context context) {
      CircleContainer maskView = new CircleContainer(context);
      maskView.setId(ViewIds.VIDEO_CONTAINER);
      maskView.setBackgroundColor(-16777216);
      android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(-1, -1);
      params.gravity = 17;
      maskView.setLayoutParams(params);
      return maskView;
   }

   /**
    * Default view tree for reward amounts other than 1, 3 and 5. The order of addView sets the
    * drawing order: later children draw over earlier ones. The playable web view is added last so
    * it covers everything once made visible. Every id set here is looked up by initViews or the
    * resize tracker, so removing a child here would leave the matching lookup returning null.
    */
   public static void addEndcardViews(RootLayout container) {
      Context context = container.getContext();
      CircleContainer topContainer = new CircleContainer(context);
      topContainer.setId(ViewIds.TOP_CONTAINER);
      // The top container fills the root and holds the mask, so the video area sits beneath the
      // bottom bar and the web views.
      container.addView(topContainer, new android.widget.FrameLayout.LayoutParams(-1, -1));
      topContainer.addView(createMaskView(context));
      EndcardHolder endcardHolder = new EndcardHolder(context);
      endcardHolder.setId(ViewIds.DOWNLOAD_BAR);
      endcardHolder.setPadding(UiUtils.dipToPixels(context, 15.0F), 0, 0, 0);
      endcardHolder.setBackgroundColor(ResourceUtils.getColor(context, "tt_download_bar_background_new"));
      // A 90dp bar pinned to the bottom with 15dp start padding. initViews binds it as the layout
      // manager's download bar and dereferences it without a null check, so this id must exist.
      android.widget.FrameLayout.LayoutParams endcardParams = new android.widget.FrameLayout.LayoutParams(-1, UiUtils.dipToPixels(context, 90.0F));
      endcardParams.gravity = Gravity.BOTTOM;
      container.addView(endcardHolder, endcardParams);
      DotsContainer progressBar = new DotsContainer(context);
      progressBar.setId(ViewIds.LANDING_PAGE_CONTAINER);
      progressBar.setOrientation(LinearLayout.VERTICAL);
      // Starts GONE. In landing-page mode initViews finds it by LANDING_PAGE_CONTAINER and adds
      // the landing endcard into it.
      progressBar.setVisibility(View.GONE);
      container.addView(progressBar, new android.widget.FrameLayout.LayoutParams(-1, -1));
      AdWebView webView = new AdWebView(context, true);
      webView.setId(ViewIds.ENDCARD_WEB_VIEW);
      webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      // INVISIBLE, unlike GONE, still takes part in layout, so this web view has its full size
      // while hidden and can be revealed by showEndcard without a new measure pass. showPlayable
      // later switches the tracked endcard web view to a software layer.
      webView.setVisibility(View.INVISIBLE);
      container.addView(webView, new android.widget.FrameLayout.LayoutParams(-1, -1));
      FrameLayout backupContainer = new FrameLayout(context);
      backupContainer.setId(ViewIds.VIDEO_ENDCARD_CONTAINER);
      // Holds the video endcard renderer's view. showEndcard clears it and adds the renderer view
      // when the ad has a video endcard.
      backupContainer.setVisibility(View.INVISIBLE);
      container.addView(backupContainer, new android.widget.FrameLayout.LayoutParams(-1, -1));
      AdWebView overlayWebView = new AdWebView(context, true);
      overlayWebView.setId(ViewIds.PLAYABLE_WEB_VIEW);
      // GONE until the ad is playable. initViews then turns it on only for playable-only ads.
      overlayWebView.setVisibility(View.GONE);
      container.addView(overlayWebView, new android.widget.FrameLayout.LayoutParams(-1, -1));
   }

   /**
    * The presenter must already hold its ad, size, player manager, layout manager and button bar,
    * because the final fields copy those references once and never re-read them.
    */
   public AdPageController(AdPresenter controller) {
      this.controller = controller;
      this.ad = controller.ad;
      this.width = controller.width;
      this.height = controller.height;
      this.playerManager = controller.playerManager;
      this.endcardView = controller.endcardView;
      this.buttonBar = controller.buttonBar;
   }

   /**
    * Bottom margin for the ad logo and logo icon, in pixels. Reward amount 1 without playable-only
    * gives 20dp and every other case 100dp. An endcard ad whose endcard config has style 1 is
    * forced back to 20dp. Example: amount 3 with no endcard style gives 100dp, while amount 3 with
    * endcard style 1 gives 20dp before the pixel conversion.
    */
   public int getBarHeight() {
      MaterialMeta ad = this.ad;
      float bottomMargin = ad.getRewardAmount() == 1 && !AdTypeUtils.isPlayableOnly(ad) ? 20.0F : 100.0F;
      if (ad.isEndCard() && ad.getEndcardConfig() != null && ad.getEndcardConfig().style == 1) {
         bottomMargin = 20.0F;
      }

      // The dp value is converted with the presenter's context; the (int) cast then drops any
      // fraction.
      bottomMargin = (float)UiUtils.dipToPixels(this.controller.context, bottomMargin);
      return (int)bottomMargin;
   }

   /**
    * The base class offers no click listener.
    */
   public AppRoot getClickListener() {
      return null;
   }

   /**
    * Resuming only re-sends the play message when the sendPlayMessage conditions hold; otherwise
    * it does nothing.
    */
   public void resumePlayback() {
      this.sendPlayMessage();
   }

   /**
    * Adds the page's views to the root, with one of three layouts chosen by reward amount. Each
    * layout assigns VIDEO_CONTAINER, DOWNLOAD_BAR, ENDCARD_WEB_VIEW, VIDEO_ENDCARD_CONTAINER and
    * PLAYABLE_WEB_VIEW, so initViews finds them in any layout. Only the amount-1 layout adds
    * TOP_SPACER and BOTTOM_SPACER; only the others add LANDING_PAGE_CONTAINER.
    */
   public void buildLayout(RootLayout container) {
      MaterialMeta ad = this.ad;
      int amount = ad.getRewardAmount();
      Context context;
      // Amount 1 without playable-only gets a centered layout. A 211dp-high video strip sits in
      // the middle, with the download bar above it and a download label below it.
      if (amount == 1 && !AdTypeUtils.isPlayableOnly(ad)) {
         context = container.getContext();
         CenteredLayout centeredLayout = new CenteredLayout(context);
         centeredLayout.setBackgroundColor(-16777216);
         container.addView(centeredLayout, new android.widget.FrameLayout.LayoutParams(-1, -1));
         CircleContainer topContainer = new CircleContainer(context);
         topContainer.setId(ViewIds.VIDEO_CONTAINER);
         android.widget.RelativeLayout.LayoutParams topContainerParams = new android.widget.RelativeLayout.LayoutParams(-1, UiUtils.dipToPixels(context, 211.0F));
         // The strip is centered in the parent, and the spacers, bar and label are positioned
         // relative to its id, so this id must be set before they are added.
         topContainerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
         centeredLayout.addView(topContainer, topContainerParams);
         View spacerView = new View(context);
         spacerView.setVisibility(View.GONE);
         spacerView.setId(ViewIds.TOP_SPACER);
         android.widget.RelativeLayout.LayoutParams spacerParams = new android.widget.RelativeLayout.LayoutParams(-1, -2);
         // Both spacers start GONE and take no room; initViews stores them and hides them again
         // for playable-only ads.
         spacerParams.addRule(RelativeLayout.ABOVE, ViewIds.VIDEO_CONTAINER);
         centeredLayout.addView(spacerView, spacerParams);
         EndcardHolder endcardHolder = new EndcardHolder(context);
         endcardHolder.setId(ViewIds.DOWNLOAD_BAR);
         // The download bar is 280 by 70dp, placed above the video strip, centered, with a 33dp
         // gap.
         android.widget.RelativeLayout.LayoutParams endcardParams = new android.widget.RelativeLayout.LayoutParams(UiUtils.dipToPixels(context, 280.0F), UiUtils.dipToPixels(context, 70.0F));
         endcardParams.addRule(RelativeLayout.ABOVE, ViewIds.VIDEO_CONTAINER);
         endcardParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
         endcardParams.bottomMargin = UiUtils.dipToPixels(context, 33.0F);
         centeredLayout.addView(endcardHolder, endcardParams);
         View dividerView = new View(context);
         dividerView.setId(ViewIds.BOTTOM_SPACER);
         dividerView.setVisibility(View.GONE);
         android.widget.RelativeLayout.LayoutParams dividerParams = new android.widget.RelativeLayout.LayoutParams(-1, -2);
         dividerParams.addRule(RelativeLayout.BELOW, ViewIds.VIDEO_CONTAINER);
         centeredLayout.addView(dividerView, dividerParams);
         TextLabel downloadLabel = new TextLabel(context);
         downloadLabel.setEllipsize(TextUtils.TruncateAt.END);
         downloadLabel.setLines(1);
         downloadLabel.setGravity(17);
         downloadLabel.setText(ResourceUtils.getIdentifier(context, "tt_video_download_apk", "string"));
         downloadLabel.setTextColor(-1);
         downloadLabel.setTextSize(2, 15.0F);
         downloadLabel.setBackgroundResource(ResourceUtils.getIdentifier(context, "tt_reward_video_download_btn_bg", "drawable"));
         downloadLabel.setId(520093705);
         android.widget.RelativeLayout.LayoutParams labelParams = new android.widget.RelativeLayout.LayoutParams(UiUtils.dipToPixels(context, 260.0F), UiUtils.dipToPixels(context, 36.0F));
         labelParams.addRule(RelativeLayout.BELOW, ViewIds.VIDEO_CONTAINER);
         labelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
         // The label is 260 by 36dp, centered under the strip, with a 70dp top margin.
         labelParams.topMargin = UiUtils.dipToPixels(context, 70.0F);
         centeredLayout.addView(downloadLabel, labelParams);
         // Added after the strip, so this full-size endcard web view draws above it once shown. It
         // starts INVISIBLE, which keeps it in layout.
         AdWebView tempWebView = new AdWebView(context, true);
         tempWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
         tempWebView.setVisibility(View.INVISIBLE);
         tempWebView.setId(ViewIds.ENDCARD_WEB_VIEW);
         centeredLayout.addView(tempWebView, new android.widget.RelativeLayout.LayoutParams(-1, -1));
         FrameLayout frameLayout = new FrameLayout(context);
         frameLayout.setId(ViewIds.VIDEO_ENDCARD_CONTAINER);
         frameLayout.setVisibility(View.INVISIBLE);
         centeredLayout.addView(frameLayout, new android.widget.FrameLayout.LayoutParams(-1, -1));
         // The playable web view is added last in this branch, so it sits on top of every other
         // child.
         AdWebView backupWebView = new AdWebView(context, true);
         backupWebView.setVisibility(View.GONE);
         backupWebView.setId(ViewIds.PLAYABLE_WEB_VIEW);
         centeredLayout.addView(backupWebView, new android.widget.RelativeLayout.LayoutParams(-1, -1));
      } else if (amount == 3) {
         context = container.getContext();
         container.addView(createMaskView(context));
         EndcardHolder endcardHolder = new EndcardHolder(context);
         endcardHolder.setBackgroundResource(ResourceUtils.getIdentifier(context, "tt_reward_full_new_bar_bg", "drawable"));
         endcardHolder.setPadding(UiUtils.dipToPixels(context, 15.0F), 0, 0, 0);
         endcardHolder.setId(ViewIds.DOWNLOAD_BAR);
         android.widget.FrameLayout.LayoutParams endcardParams = new android.widget.FrameLayout.LayoutParams(-1, UiUtils.dipToPixels(context, 76.0F));
         endcardParams.gravity = Gravity.BOTTOM;
         endcardParams.leftMargin = UiUtils.dipToPixels(context, 10.0F);
         endcardParams.rightMargin = UiUtils.dipToPixels(context, 10.0F);
         // Start and end margins are set to the same values as left and right, so the inset does
         // not change in right-to-left layouts.
         endcardParams.setMarginStart(endcardParams.leftMargin);
         endcardParams.setMarginEnd(endcardParams.rightMargin);
         endcardParams.bottomMargin = UiUtils.dipToPixels(context, 14.0F);
         container.addView(endcardHolder, endcardParams);
         DotsContainer progressBar = new DotsContainer(context);
         progressBar.setId(ViewIds.LANDING_PAGE_CONTAINER);
         progressBar.setVisibility(View.GONE);
         container.addView(progressBar, new android.widget.FrameLayout.LayoutParams(-1, -1));
         AdWebView webView = new AdWebView(context, true);
         webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
         webView.setVisibility(View.INVISIBLE);
         webView.setId(ViewIds.ENDCARD_WEB_VIEW);
         container.addView(webView, new android.widget.FrameLayout.LayoutParams(-1, -1));
         FrameLayout frameLayout = new FrameLayout(context);
         frameLayout.setId(ViewIds.VIDEO_ENDCARD_CONTAINER);
         frameLayout.setVisibility(View.INVISIBLE);
         container.addView(frameLayout, new android.widget.FrameLayout.LayoutParams(-1, -1));
         AdWebView heightLimitedWebView = new AdWebView(context, true);
         heightLimitedWebView.setVisibility(View.GONE);
         heightLimitedWebView.setId(ViewIds.PLAYABLE_WEB_VIEW);
         container.addView(heightLimitedWebView, new android.widget.FrameLayout.LayoutParams(-1, -1));
      } else if (amount == 5) {
         context = container.getContext();
         container.addView(createMaskView(context));
         EndcardHolder endcardHolder = new EndcardHolder(context);
         endcardHolder.setBackgroundResource(ResourceUtils.getIdentifier(context, "tt_reward_full_new_bar_bg", "drawable"));
         endcardHolder.setPadding(UiUtils.dipToPixels(context, 15.0F), 0, 0, 0);
         endcardHolder.setId(ViewIds.DOWNLOAD_BAR);
         android.widget.FrameLayout.LayoutParams endcardParams = new android.widget.FrameLayout.LayoutParams(-1, UiUtils.dipToPixels(context, 76.0F));
         endcardParams.gravity = Gravity.BOTTOM;
         endcardParams.leftMargin = UiUtils.dipToPixels(context, 10.0F);
         endcardParams.rightMargin = UiUtils.dipToPixels(context, 10.0F);
         endcardParams.setMarginStart(endcardParams.leftMargin);
         endcardParams.setMarginEnd(endcardParams.rightMargin);
         endcardParams.bottomMargin = UiUtils.dipToPixels(context, 14.0F);
         container.addView(endcardHolder, endcardParams);
         DotsContainer progressBar = new DotsContainer(context);
         progressBar.setId(ViewIds.LANDING_PAGE_CONTAINER);
         progressBar.setVisibility(View.GONE);
         container.addView(progressBar, new android.widget.FrameLayout.LayoutParams(-1, -1));
         AdWebView webView = new AdWebView(context, true);
         webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
         webView.setVisibility(View.INVISIBLE);
         webView.setId(ViewIds.ENDCARD_WEB_VIEW);
         container.addView(webView, new android.widget.FrameLayout.LayoutParams(-1, -1));
         FrameLayout frameLayout = new FrameLayout(context);
         frameLayout.setId(ViewIds.VIDEO_ENDCARD_CONTAINER);
         frameLayout.setVisibility(View.INVISIBLE);
         container.addView(frameLayout, new android.widget.FrameLayout.LayoutParams(-1, -1));
         AdWebView heightLimitedWebView = new AdWebView(context, true);
         heightLimitedWebView.setVisibility(View.GONE);
         heightLimitedWebView.setId(ViewIds.PLAYABLE_WEB_VIEW);
         container.addView(heightLimitedWebView, new android.widget.FrameLayout.LayoutParams(-1, -1));
      } else {
         // Any other reward amount, including 1 for playable-only ads, gets the default tree from
         // addEndcardViews.
         addEndcardViews(container);
      }

   }

   /**
    * Sets top-bar and corner-control visibility while the video plays (progress true) or before it
    * starts (progress false). Once the endcard is shown it does nothing, so the endcard's own
    * settings are not overwritten. Blocked ads hide sound, mute and dislike whatever the progress
    * flag.
    */
   public final void updateViewState(boolean progress) {
      AdPresenter controller = this.controller;
      if (controller.endcardShown.get()) {
         return;
      }
      MaterialMeta ad = this.ad;
      RewardLayoutManager endcardView = controller.endcardView;
      TemplateManager buttonBar = this.buttonBar;
      // For a blocked ad, the template is prepared with true and the method returns before the
      // mute and dislike visibility rules below.
      if (ad != null && ad.isBlocked()) {
         buttonBar.setShowSound(false);
         buttonBar.prepareTemplate(true);
         endcardView.setMuteVisibility(View.GONE);
         endcardView.setDislikeVisibility(View.GONE);
         return;
      }

      // Before playback, sound, skip and the whole top bar are hidden.
      if (!progress) {
         buttonBar.setShowSound(false);
         buttonBar.prepareTemplate(false);
         buttonBar.setShowSkip(false);
         endcardView.setTopBarVisibility(View.GONE);
      } else {
         MaterialMeta ad3 = controller.ad;
         // During playback the template follows the ad's dirty flag. The sound button is added
         // only for playable-only or direct-download ads.
         buttonBar.prepareTemplate(ad3.isDirty());
         if (AdTypeUtils.isPlayableOnly(ad3) || this.isDirectDownload()) {
            buttonBar.setShowSound(true);
         }

         // Normal video pages show the top bar with the countdown and skip hidden. Direct-download
         // pages, and express subclasses whose activity renders express, show the skip control in
         // the template instead.
         if (!this.isDirectDownload() && (!(this instanceof ExpressPageController) || !controller.activity.isExpressRender())) {
            TopBarStub templateStream = (TopBarStub)buttonBar.stream;
            if (templateStream != null) {
               TopBarView streamView = templateStream.topBar;
               if (streamView != null) {
                  // The countdown is shrunk to 20px and hidden, and countdownHidden records that.
                  // showBarOnly runs the same sequence.
                  streamView.countdownView.setWidth(20);
                  streamView.countdownView.setVisibility(View.INVISIBLE);
                  streamView.skipView.setVisibility(View.INVISIBLE);
                  streamView.countdownHidden = true;
               }
            }

            endcardView.setTopBarVisibility(View.VISIBLE);
         } else {
            buttonBar.setShowSkip(true);
         }
      }

      int visibility;
      // During playback, mute and dislike are VISIBLE only when the presenter's aspect ratio is
      // exactly 100 and the page is a direct download; otherwise they are GONE. Example: ratio 100
      // on a status-15 ad shows them, while ratio 100 on a status-0 non-endcard ad hides them.
      if (progress) {
         float aspectRatio = controller.aspectRatio;
         int defaultDuration = SkipCountdown.DEFAULT_DURATION;
         if (aspectRatio == 100.0F && this.isDirectDownload()) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         endcardView.setMuteVisibility(visibility);
         endcardView.setDislikeVisibility(visibility);
      } else {
         // Before playback, mute is INVISIBLE, which keeps its space, while dislike is GONE.
         endcardView.setMuteVisibility(View.INVISIBLE);
         endcardView.setDislikeVisibility(View.GONE);
      }

   }

   /**
    * Switches the page from the video to its endcard or landing view. isSkip records a user skip,
    * exitOnComplete lets video-landing ads stop early, and reason goes into the endcard-show
    * report for playable ads. The steps before the endcardShown check run on each call; everything
    * after it runs only for the first caller. Playable-only ads return after the sound setup, and
    * direct-landing URLs open a landing page instead of rendering an endcard here.
    */
   public final void showEndcard(boolean isPlayComplete, boolean isSkip, boolean exitOnComplete, int reason) {
      J1_2 helper = this.controller.endcardHelper;
      if (((AdPresenter) helper.c).activity.isFinishing()) {
         return;
      }
      ((AdPresenter) helper.c).endcardView.hideLoading();
      // The skip is recorded before the landing-page check so that check can see it.
      if (isSkip) {
         ((AdPresenter) helper.c).skipped.set(true);
      }
      // Unless an endcard is forced or the ad is a direct landing, a video-landing ad that was not
      // skipped after its landing page loaded takes the landing path instead of the endcard.
      if (!((AdPresenter) helper.c).forceEndcard.get() && !LandingPage.isDirectLanding(((AdPresenter) helper.c).ad)
            && (!LandingPage.isVideoLanding(((AdPresenter) helper.c).ad) || !((AdPresenter) helper.c).skipped.get()
            || !((AdPresenter) helper.c).landingLoaded.get())) {
         // A video-landing ad that is exiting on completion stops here and changes nothing else.
         if (LandingPage.isVideoLanding(((AdPresenter) helper.c).ad) && exitOnComplete) {
            return;
         }
         // Image and video landing ads keep the landing view, muting the sound button and showing
         // only the bar, when a button bar exists. Without one they fall through to the endcard
         // path.
         if (LandingPage.isVideoLanding(((AdPresenter) helper.c).ad) || LandingPage.isImageLanding(((AdPresenter) helper.c).ad)) {
            TemplateManager bar = ((AdPresenter) helper.c).buttonBar;
            if (bar != null) {
               bar.setShowSound(false);
               this.showBarOnly();
               return;
            }
         }
      }
      if (((AdPresenter) helper.c).activity.isDestroyed() || ((AdPresenter) helper.c).activity.isFinishing()) {
         return;
      }
      // Blocked ads finish the activity instead of showing an endcard.
      if (((AdPresenter) helper.c).ad.isBlocked()) {
         ((AdPresenter) helper.c).activity.finish();
         return;
      }
      ((AdPresenter) helper.c).playerManager.pauseVideo();
      AdStateHolder stateHolder = ((AdPresenter) helper.c).resizeTracker.adStateHolder;
      if (stateHolder != null) {
         MainHandlerHolder.getHandler().post(new PostAction(stateHolder, 10));
      }
      ((AdPresenter) helper.c).videoCompleted.set(false);
      ((AdPresenter) helper.c).videoError.set(false);
      CountdownTipView tipView = (CountdownTipView) ((AdPresenter) helper.c).tipHolder.view;
      if (tipView != null) {
         tipView.setVisibility(View.GONE);
         // Pending callbacks on the tip's handler are dropped so a queued countdown update cannot
         // re-show the tip.
         tipView.handler.removeCallbacksAndMessages(null);
      }
      AdPresenter presenter = (AdPresenter) helper.c;
      // In landing-page mode the template is prepared with false whatever the ad's dirty flag
      // says.
      presenter.buttonBar.prepareTemplate(!presenter.landingPageMode && presenter.ad.isDirty());
      // getAndSet makes the switch happen once. The first caller sees false and continues; later
      // callers see true and return here.
      if (((AdPresenter) helper.c).endcardShown.getAndSet(true)) {
         return;
      }
      // Only playable ads post the endcard-show report. It carries all four arguments plus whether
      // the activity is finishing.
      if (AdTypeUtils.isPlayable(((AdPresenter) helper.c).ad)) {
         AdPresenter reporter = (AdPresenter) helper.c;
         MaterialMeta reportAd = reporter.ad;
         String eventTag = reporter.eventTag;
         boolean finishing = reporter.activity.isFinishing();
         AdHelper.postTask(new EndcardShowTask(reportAd, isPlayComplete, isSkip, exitOnComplete, finishing, reason, eventTag));
      }
      // Express-rendered playable ads that finished playing keep a skip control. The same check
      // runs again below, after the skip state has been reset.
      if (((AdPresenter) helper.c).activity.isExpressRender() && AdTypeUtils.isPlayable(((AdPresenter) helper.c).ad) && isPlayComplete) {
         ((AdPresenter) helper.c).buttonBar.setShowSkip(true);
      }
      if (AdTypeUtils.isPlayable(((AdPresenter) helper.c).ad)) {
         ((AdPresenter) helper.c).buttonBar.setShowSound(true);
      }
      AdPresenter soundOwner = (AdPresenter) helper.c;
      // When sound control is enabled and the presenter is muted, the endcard starts muted too.
      if (AdTypeUtils.isSoundControlEnabled(soundOwner.ad) && soundOwner.isMute) {
         soundOwner.buttonBar.setSoundMute(true);
         soundOwner.soundController.update(true, false);
      }
      // Playable-only ads stop here. Their playable web view is already visible from initViews, so
      // none of the endcard rendering below applies.
      if (AdTypeUtils.isPlayableOnly(((AdPresenter) helper.c).ad)) {
         return;
      }
      ((AdPresenter) helper.c).playComplete.set(isPlayComplete);
      Dialog currentDialog = this.dialog;
      if (currentDialog != null && currentDialog.isShowing()) {
         this.dialog.dismiss();
      }
      if (((AdPresenter) helper.c).ad.isEndCard()) {
         ((AdPresenter) helper.c).buttonBar.setShowSkip(false);
      } else {
         AdPresenter skipOwner = (AdPresenter) helper.c;
         skipOwner.buttonBar.setShowSkip(AdTypeUtils.isPlayableOnly(skipOwner.ad));
      }
      AdPresenter soundBarOwner = (AdPresenter) helper.c;
      soundBarOwner.buttonBar.setShowSound(AdTypeUtils.isPlayable(soundBarOwner.ad));
      // Repeated after the skip reset above, so express-rendered playable ads that played to the
      // end still end up with skip shown.
      if (((AdPresenter) helper.c).activity.isExpressRender() && AdTypeUtils.isPlayable(((AdPresenter) helper.c).ad) && isPlayComplete) {
         ((AdPresenter) helper.c).buttonBar.setShowSkip(true);
      }
      // The close time is stamped in wall-clock milliseconds when the video gives way to the
      // endcard.
      LandingTracker tracker = ((AdPresenter) helper.c).resizeTracker.tracker;
      if (tracker != null) {
         tracker.closeTime = System.currentTimeMillis();
      }
      // If the landing page has a video container, it is hidden and the landing footer shown. The
      // footer is changed only when the container exists.
      LandingPage landingPage = ((AdPresenter) helper.c).endcardView.landingPage;
      if (landingPage != null) {
         View videoContainer = landingPage.videoContainer;
         if (videoContainer != null) {
            videoContainer.setVisibility(View.GONE);
            View footer = landingPage.footer;
            if (footer != null) {
               footer.setVisibility(View.VISIBLE);
            }
         }
      }
      ((AdPresenter) helper.c).endcardView.videoContainer.removeAllViews();
      ExpressVideoState videoState = ((AdPresenter) helper.c).expressState;
      // The destroyed flag makes the express teardown run once: the express view is destroyed and
      // its handler's callbacks cleared.
      if (videoState != null && !videoState.destroyed) {
         videoState.destroyed = true;
         ExpressAdView expressView = videoState.expressView;
         if (expressView != null) {
            expressView.destroy();
         }
         Handler stateHandler = videoState.handler;
         if (stateHandler != null) {
            stateHandler.removeCallbacksAndMessages(null);
         }
      }
      AdPresenter urlOwner = (AdPresenter) helper.c;
      // A non-empty direct landing URL opens a landing page with the "direct" source and returns,
      // so no endcard is rendered.
      if (!TextUtils.isEmpty(MaterialMeta.getDirectLandingUrl(urlOwner.context, urlOwner.ad))) {
         AdPresenter opener = (AdPresenter) helper.c;
         UiUtils.openLandingPage(opener.activity, AdTypeUtils.getPlayableUrl(opener.ad), "direct", ((AdPresenter) helper.c).ad);
         return;
      }
      // Video endcards record their show time with elapsedRealtime, which does not jump when the
      // wall clock changes.
      if (MaterialMeta.isVideoEndcard(((AdPresenter) helper.c).ad)) {
         VideoEndcardManager endcardManager = ((AdPresenter) helper.c).videoEndcardManager;
         if (endcardManager != null) {
            endcardManager.showTime = SystemClock.elapsedRealtime();
         }
      }
      // Labelled block so the web-view check can jump straight to the fallback call after it.
      // Image and video endcards skip the check and always enter. Other endcards enter only when
      // the endcard web view and its inner WebView both exist.
      checkEndcard: {
         if (!MaterialMeta.isImageEndcard(((AdPresenter) helper.c).ad)) {
            if (!MaterialMeta.isVideoEndcard(((AdPresenter) helper.c).ad)) {
               AdWebView endcardWebView = ((AdPresenter) helper.c).resizeTracker.endcardWebView;
               if (endcardWebView == null || endcardWebView.getWebView() == null) {
                  break checkEndcard;
               }
            }
            AdPresenter loadOwner = (AdPresenter) helper.c;
            MaterialMeta loadAd = loadOwner.ad;
            // Readiness starts from the resize tracker's loaded flag. It is forced false for image
            // endcards, load failures, a missing ad, a missing playable config or an empty
            // playable URL. Video endcards use videoReady instead, and playable type 1 uses
            // playableReady. Example: an image endcard on a non-playable ad ends with ready false
            // and falls through to the call after the block.
            boolean ready = loadOwner.resizeTracker.loaded.get();
            AdPresenter stateOwner = (AdPresenter) helper.c;
            boolean playableReady = stateOwner.playableManager.playableReady;
            boolean videoReady = stateOwner.videoEndcardManager.videoReady.get();
            boolean loadFailed = ((AdPresenter) helper.c).resizeTracker.loadFailed;
            if (MaterialMeta.isImageEndcard(loadAd) || loadFailed || loadAd == null || loadAd.getPlayableConfig() == null
                  || TextUtils.isEmpty(loadAd.getPlayableConfig().playableUrl)) {
               ready = false;
            } else if (MaterialMeta.isVideoEndcard(loadAd)) {
               ready = videoReady;
            } else if (loadAd.getPlayableConfig() != null && loadAd.getPlayableConfig().playableType == 1) {
               ready = playableReady;
            }
            // Playable ads enter the rendering path even when not ready, because the playable
            // branch below loads the content itself when needed.
            if (ready || AdTypeUtils.isPlayable(((AdPresenter) helper.c).ad)) {
               if (!MaterialMeta.isDownloadEndcard(((AdPresenter) helper.c).ad) && !AdTypeUtils.isPlayable(((AdPresenter) helper.c).ad)
                     && !MaterialMeta.isVideoEndcard(((AdPresenter) helper.c).ad)) {
                  // State 1 is posted only for ordinary web endcards: not download endcards, not
                  // playable ads and not video endcards.
                  AdStateHolder holder = ((AdPresenter) helper.c).resizeTracker.adStateHolder;
                  if (holder != null) {
                     MainHandlerHolder.getHandler().post(new PostAction(holder, 1));
                  }
               }
               AdWebView endcardWebView = ((AdPresenter) helper.c).resizeTracker.endcardWebView;
               if (endcardWebView != null) {
                  // The endcard web view, mute button and dislike layout start fully transparent
                  // on this path.
                  endcardWebView.setAlpha(0.0F);
               }
               RewardLayoutManager layoutManager = ((AdPresenter) helper.c).endcardView;
               View muteView = layoutManager.muteView;
               if (muteView != null) {
                  muteView.setAlpha(0.0F);
               }
               View dislikeLayout = layoutManager.dislikeLayout;
               if (dislikeLayout != null) {
                  dislikeLayout.setAlpha(0.0F);
               }
               // Web endcards hide the video endcard container and show the web view. The
               // tracker's start time is stamped before start() only while the tracker is still
               // pending, so a running tracker is not restarted.
               if (!MaterialMeta.isVideoEndcard(((AdPresenter) helper.c).ad)) {
                  UiUtils.setViewVisibility(View.GONE, ((AdPresenter) helper.c).videoEndcardManager.container);
                  ((AdPresenter) helper.c).resizeTracker.setWebVisibility(View.VISIBLE);
                  LandingTracker endcardTracker = ((AdPresenter) helper.c).resizeTracker.tracker;
                  if (endcardTracker != null && endcardTracker.isPending()) {
                     endcardTracker.startTime = SystemClock.elapsedRealtime();
                     endcardTracker.start();
                  }
               } else {
                  ((AdPresenter) helper.c).resizeTracker.setWebVisibility(View.GONE);
                  // Video endcards swap the other way: the web view is hidden and the video
                  // endcard container shown.
                  UiUtils.setViewVisibility(View.VISIBLE, ((AdPresenter) helper.c).videoEndcardManager.container);
                  VideoEndcardManager endcardManager = ((AdPresenter) helper.c).videoEndcardManager;
                  String tag = endcardManager.tag;
                  MaterialMeta endcardAd = endcardManager.ad;
                  if (endcardAd != null) {
                     JSONObject object = new JSONObject();
                     try {
                        JSONObject extraData = new JSONObject();
                        // The endcard_show event is sent only for a video endcard that has endcard
                        // video data. A JSON failure is logged and the renderer is still attached
                        // below.
                        if (MaterialMeta.isVideoEndcard(endcardAd) && endcardAd.getEndcardVideo() != null) {
                           extraData.putOpt("url", (String) endcardAd.getEndcardVideo().url);
                           extraData.putOpt("id", (String) endcardAd.getEndcardVideo().id);
                           extraData.putOpt("md5", (String) endcardAd.getEndcardVideo().md5);
                           if (endcardAd.getPlayableConfig() != null) {
                              extraData.putOpt("render_type", endcardAd.getPlayableConfig().renderType);
                           }
                           // ad_extra_data is stored as a JSON string, not a nested object.
                           object.put("ad_extra_data", extraData.toString());
                           AdHelper.sendEvent(object, endcardAd, System.currentTimeMillis(), tag, "endcard_show");
                        }
                     } catch (Exception e) {
                        AdLog.warn(e.getMessage());
                     }
                  }
                  // The container is cleared before the renderer view is added, so a renderer view
                  // is not added next to an old one. The view is sized to the renderer's width and
                  // height, truncated to int.
                  endcardManager.clearContainer();
                  EndcardRenderer renderer = endcardManager.renderer;
                  if (renderer != null) {
                     EndcardRenderer sized;
                     endcardManager.container.addView(renderer.view,
                           new android.widget.FrameLayout.LayoutParams((int) (sized = endcardManager.renderer).width,
                           (int) sized.height));
                  }
               }
               // In landing-page mode the bottom container built by initViews takes over and the
               // top bar is hidden.
               if (((AdPresenter) helper.c).landingPageMode) {
                  UiUtils.setViewVisibility(View.VISIBLE, this.bottomContainer);
                  ((AdPresenter) helper.c).endcardView.setTopBarVisibility(View.GONE);
               }
               if (AdTypeUtils.isPlayable(((AdPresenter) helper.c).ad)) {
                  if (AdTypeUtils.isPlayableWithVideo(((AdPresenter) helper.c).ad)) {
                     ResizeTracker resizeTracker = ((AdPresenter) helper.c).resizeTracker;
                     // The test means "not both render-finished and loaded".
                     if ((resizeTracker.renderFinished && resizeTracker.loaded.get() ? 1 : 0) == 0) {
                        // If the playable has not loaded, loading starts now; otherwise the
                        // progress view and loading view stay on screen until rendering ends.
                        if (!((AdPresenter) helper.c).resizeTracker.loaded.get()) {
                           ((AdPresenter) helper.c).playableManager.loadPlayable();
                        } else {
                           PlayableManager playableManager = ((AdPresenter) helper.c).playableManager;
                           // The progress view is shown only if it is not already visible. Its
                           // starting value is the endcard web view's current progress, or 0 when
                           // there is no web view.
                           if (playableManager.progressView == null || !playableManager.progressView.isShown()) {
                              PlayableProgressView progressView = playableManager.progressView;
                              if (progressView != null) {
                                 progressView.show();
                                 AdWebView webView = playableManager.controller.resizeTracker.endcardWebView;
                                 int progressValue = webView != null ? webView.getProgress() : 0;
                                 playableManager.progressView.setProgress(progressValue);
                              }
                              AdContext adContext = playableManager.adContext;
                              if (adContext != null) {
                                 adContext.resume();
                              }
                           }
                           ((AdPresenter) helper.c).buttonBar.setShowSkip(false);
                           AdPresenter attachOwner = (AdPresenter) helper.c;
                           attachOwner.playableManager.attachLoadingView((AdLoadingView) attachOwner.reportManager.loadingView);
                        }
                     } else {
                        helper.p(this);
                     }
                  } else {
                     helper.p(this);
                  }
               } else {
                  helper.r(this);
               }
               ((AdPresenter) helper.c).endcardView.setDislikeVisibility(View.GONE);
               ((AdPresenter) helper.c).endcardView.showEndcardViews();
               // Video endcards post message 800 after 100 ms and return, skipping the web bridge
               // notifications below, which only concern web endcards.
               if (MaterialMeta.isVideoEndcard(((AdPresenter) helper.c).ad)) {
                  ((AdPresenter) helper.c).handler.sendEmptyMessageDelayed(800, 100L);
                  return;
               }
               ((AdPresenter) helper.c).handler.sendEmptyMessageDelayed(500, 100L);
               AdPresenter notifyOwner = (AdPresenter) helper.c;
               ResizeTracker notifyTracker = notifyOwner.resizeTracker;
               boolean isMute = notifyOwner.isMute;
               ResizeTracker.notifyState(notifyTracker.endcardBridge, isMute, true);
               ResizeTracker visibilityTracker = ((AdPresenter) helper.c).resizeTracker;
               visibilityTracker.notifyVisibility(visibilityTracker.endcardBridge, true);
               ResizeTracker shownTracker = ((AdPresenter) helper.c).resizeTracker;
               shownTracker.notifyShown(shownTracker.endcardBridge, true);
               WebViewBridge endcardBridge = ((AdPresenter) helper.c).resizeTracker.endcardBridge;
               if (endcardBridge != null) {
                  endcardBridge.sendEvent("prerender_page_show", null);
               }
               return;
            }
         }
      }
      // Reached when the labelled block exits early or when the endcard is neither ready nor
      // playable.
      helper.q(true);
   }

   /**
    * Direct download means an endcard ad or an ad with status 15, 5 or 50; every other status
    * gives false.
    */
   public final boolean isDirectDownload() {
      AdPresenter controller = this.controller;
      return controller.ad.isEndCard() || controller.ad.getStatus() == 15 || controller.ad.getStatus() == 5 || controller.ad.getStatus() == 50;
   }

   /**
    * Reports whether the video can continue. Only a video-landing ad whose landing was clicked, or
    * a video that is still running with no endcard and not playable-only, is considered.
    */
   public boolean canShowNext() {
      AdPresenter controller = this.controller;
      boolean canShow;
      // After a landing click the answer is false. The video container is set INVISIBLE and then
      // VISIBLE, so it ends visible.
      if (LandingPage.isVideoLanding(controller.ad) && controller.landingClicked.get()) {
         canShow = false;
         View control = controller.endcardView.videoContainer;
         control.setVisibility(View.INVISIBLE);
         control.setVisibility(View.VISIBLE);
      } else if (!controller.endcardShown.get() && !controller.videoCompleted.get() && !AdTypeUtils.isPlayableOnly(controller.ad)) {
         canShow = true;
      } else {
         canShow = false;
      }

      return canShow;
   }

   /**
    * Asks the presenter to resume the video at the stored seek position after a pause that
    * happened while the endcard was shown.
    */
   public final void sendPlayMessage() {
      AdPresenter controller = this.controller;
      // needResume is set by onPause when the endcard is shown. getAndSet(false) consumes it, so
      // one pause yields at most one message.
      if (controller.endcardShown.get() && !controller.landingPageMode && controller.needResume.getAndSet(false)) {
         int endSeekPosition = controller.seekPosition;
         // Seek position -1 and any non-negative value send message 700 with the position in arg1.
         // Other negative values send nothing, but the flag has already been cleared. Example: a
         // seek position of -2 clears needResume and posts no message.
         if (endSeekPosition >= 0 || endSeekPosition == -1) {
            Message m = Message.obtain();
            m.what = 700;
            m.arg1 = controller.seekPosition;
            controller.handler.sendMessage(m);
         }

      }
   }

   public void onStop() {
   }

   /**
    * Outside landing-page mode, shows the top bar with its countdown shrunk to 20px and both
    * countdown and skip hidden. Landing-page mode leaves the bar unchanged.
    */
   public final void showBarOnly() {
      AdPresenter controller = this.controller;
      if (!controller.landingPageMode) {
         TopBarStub templateStream = (TopBarStub)controller.buttonBar.stream;
         if (templateStream != null) {
            TopBarView streamView = templateStream.topBar;
            if (streamView != null) {
               streamView.countdownView.setWidth(20);
               streamView.countdownView.setVisibility(View.INVISIBLE);
               streamView.skipView.setVisibility(View.INVISIBLE);
               streamView.countdownHidden = true;
            }
         }

         controller.endcardView.setTopBarVisibility(View.VISIBLE);
      }
   }

   /**
    * Pauses playback, the web views and the playable context, banks the time the endcard was in
    * view, and marks that sendPlayMessage may resume later. A null presenter makes it do nothing.
    */
   public void onPause() {
      AdPresenter controller = this.controller;
      if (controller == null) {
         return;
      }
      controller.isResumed = false;
      // The player is paused only if the video has not completed. Any throwable from the player is
      // logged so the rest of the pause still runs.
      if (!controller.videoCompleted.get()) {
         RewardFullVideoPlayerManager playerManager = controller.playerManager;

         try {
            if (playerManager.isPlaying()) {
               playerManager.player.pause();
            }
         } catch (Throwable vt) {
            AdLog.warn("RewardFullVideoPlayerManager onPause throw Exception :" + vt.getMessage());
         }
      }

      this.handler.removeMessages(300);
      ResizeTracker resizeTracker = controller.resizeTracker;
      // Each inner WebView is paused separately and its throwables ignored, so a failure in one
      // does not stop the other or the bookkeeping below.
      if (resizeTracker.endcardWebView != null && resizeTracker.endcardWebView.innerWebView != null) {
         try {
            resizeTracker.endcardWebView.innerWebView.onPause();
         } catch (Throwable ignored) {
         }
      }

      if (resizeTracker.playableWebView != null && resizeTracker.playableWebView.innerWebView != null) {
         try {
            resizeTracker.playableWebView.innerWebView.onPause();
         } catch (Throwable ignored) {
         }
      }

      // Time since the last resume is added to stayTime, and resumeTime is reset so a second pause
      // adds nothing. Example: resumed at 10,000 ms and paused at 13,500 ms adds 3,500 ms; an
      // immediate second onPause adds 0.
      if (resizeTracker.resumeTime > 0L) {
         resizeTracker.stayTime += SystemClock.elapsedRealtime() - resizeTracker.resumeTime;
         resizeTracker.resumeTime = 0L;
      }

      WebViewBridge bridge;
      // The endcard bridge is marked hidden and told visibility false and state (true, false).
      if (resizeTracker.endcardBridge != null) {
         bridge = resizeTracker.endcardBridge;
         bridge.visible = false;
         resizeTracker.notifyVisibility(bridge, false);
         ResizeTracker.notifyState(resizeTracker.endcardBridge, true, false);
      }

      // The playable bridge gets the same notices only when the ad has a second endcard.
      if (resizeTracker.playableBridge != null && AdTypeUtils.hasSecondEndcard(resizeTracker.ad)) {
         bridge = resizeTracker.playableBridge;
         bridge.visible = false;
         resizeTracker.notifyVisibility(bridge, false);
         ResizeTracker.notifyState(resizeTracker.playableBridge, true, false);
      }

      PlayableManager playableManager = controller.playableManager;
      AdContext adContext = playableManager.adContext;
      if (adContext != null) {
         adContext.setViewable(false);
      }

      // Message 900 is removed from the playable manager's handler so nothing it would trigger
      // runs while paused.
      playableManager.handler.removeMessages(900);
      // needResume is set only once the endcard is shown; sendPlayMessage consumes it.
      if (controller.endcardShown.get()) {
         controller.needResume.set(true);
      }

   }

   /**
    * Releases the landing page's tracker and the resize tracker's tracker, and posts state 12 to
    * the ad state holder. A null presenter makes it do nothing.
    */
   public void release() {
      AdPresenter controller = this.controller;
      if (controller == null) {
         return;
      }

      RewardLayoutManager endcardView = controller.endcardView;
      if (endcardView != null) {
         LandingPage landingPage = endcardView.landingPage;
         if (landingPage != null) {
            LandingTracker tracker = landingPage.tracker;
            if (tracker != null) {
               tracker.release();
            }
         }
      }

      String powerState = PowerState.STATE;
      ResizeTracker resizeTracker = controller.resizeTracker;
      // State 12 is posted to the main handler instead of being handled inline, so it runs after
      // the current message.
      AdStateHolder stateHolder = resizeTracker.adStateHolder;
      if (stateHolder != null) {
         MainHandlerHolder.getHandler().post(new PostAction(stateHolder, 12));
      }

      LandingTracker tracker = resizeTracker.tracker;
      if (tracker != null) {
         tracker.release();
      }

      // When muted, UiRunnable 19 is run through the activity's runOnUiThread, which runs it at
      // once if already on the UI thread.
      if (controller.isMute) {
         UiRunnable adTrackingHandler = new UiRunnable(this, 19);
         controller.activity.runOnUiThread(adTrackingHandler);
      }

   }

   /**
    * Binds the views built by buildLayout to every manager and sizes the page. It must run after
    * the layout is attached, because several lookups are cast and used without null checks. Each
    * manager's setup is guarded by its own flag, so calling this again only repeats the size
    * calculation, the logo margins and the playable and visibility steps. Playable-only ads end
    * the method by showing the endcard straight away.
    */
   public final void initViews() {
      AdPresenter controller = this.controller;
      ScreenAdapter screenAdapter = controller.screenAdapter;
      int sdkInt = Build.VERSION.SDK_INT;
      // Orientation is not applied on SDK 26. On SDK 27 any throwable from applying it is
      // swallowed; other versions let it propagate.
      if (sdkInt != 26) {
         if (sdkInt == 27) {
            try {
               screenAdapter.applyOrientation();
            } catch (Throwable ignored) {
            }
         } else {
            screenAdapter.applyOrientation();
         }
      }
      AdPresenter owner = (AdPresenter) screenAdapter.owner;
      // Screen size is converted to dp. In orientation 2, max holds the larger side and min the
      // smaller; otherwise max holds the smaller side and min the larger. max becomes the width
      // and min the height below.
      int screenWidth = (Integer) UiUtils.getScreenSize(owner.activity).first;
      float widthDp = UiUtils.pxToDip(owner.activity, screenWidth);
      int screenHeight = (Integer) UiUtils.getScreenSize(owner.activity).second;
      float heightDp = UiUtils.pxToDip(owner.activity, screenHeight);
      float max;
      float min;
      if (owner.orientation == 2) {
         max = Math.max(widthDp, heightDp);
         min = Math.min(widthDp, heightDp);
      } else {
         max = Math.min(widthDp, heightDp);
         min = Math.max(widthDp, heightDp);
      }
      float statusBarHeight = UiUtils.getStatusBarHeight();
      Activity activity = owner.activity;
      int statusBarDp = UiUtils.pxToDip(activity, statusBarHeight);
      // The status bar height in dp is taken off min when the orientation is not 2, and off max in
      // orientation 2, but only while the status bar is shown.
      if (owner.orientation != 2) {
         if (UiUtils.isStatusBarShown(activity)) {
            min -= (float) statusBarDp;
         }
      } else if (UiUtils.isStatusBarShown(activity)) {
         max -= (float) statusBarDp;
      }
      // Reward pages use the whole area with no padding.
      if (controller.isReward) {
         owner.width = (int) max;
         owner.height = (int) min;
      } else {
         int topPadding;
         int bottomPadding;
         int sidePadding;
         if (owner.orientation != 2) {
            float aspectRatio = owner.aspectRatio;
            // Other pages are letterboxed to the video's aspect ratio. In non-2 orientation,
            // vertical padding is max(0, (height - (width - 40) / ratio) / 2) and side padding is
            // 20. Example: width 360, height 740, ratio 0.5625 gives (740 - 568.9) / 2 = 85 top
            // and bottom, so the content is 320 by 570. A ratio of 0 or 100 means no padding.
            if (aspectRatio != 0.0F && aspectRatio != 100.0F) {
               topPadding = (int) Math.max((min - (max - 20.0F - 20.0F) / aspectRatio) / 2.0F, 0.0F);
               bottomPadding = topPadding;
               sidePadding = 20;
            } else {
               bottomPadding = 0;
               topPadding = 0;
               sidePadding = 0;
            }
         } else {
            float aspectRatio = owner.aspectRatio;
            if (aspectRatio != 0.0F && aspectRatio != 100.0F) {
               // In orientation 2, side padding is max(0, (width - (height - 40) * ratio) / 2) and
               // top and bottom are 20. Example: width 740, height 360, ratio 1.7778 gives 85 per
               // side, so the content is 570 by 320.
               sidePadding = (int) Math.max((max - (min - 20.0F - 20.0F) * aspectRatio) / 2.0F, 0.0F);
               bottomPadding = 20;
               topPadding = 20;
            } else {
               bottomPadding = 0;
               topPadding = 0;
               sidePadding = 0;
            }
         }
         float left = sidePadding;
         float right = sidePadding;
         owner.width = (int) (max - left - right);
         float top = topPadding;
         float bottom = bottomPadding;
         owner.height = (int) (min - top - bottom);
         int topPx = UiUtils.dipToPixels(activity, top);
         int bottomPx = UiUtils.dipToPixels(activity, bottom);
         int leftPx = UiUtils.dipToPixels(activity, left);
         int rightPx = UiUtils.dipToPixels(activity, right);
         // The dp padding is converted to pixels and applied to the window's decor view.
         // owner.width and owner.height stay in dp; the resize tracker copies them below.
         activity.getWindow().getDecorView().setPadding(leftPx, topPx, rightPx, bottomPx);
      }
      RewardLayoutManager layoutManager = controller.endcardView;
      // The layout manager is set up once. Express layout managers skip the loading page entirely.
      if (!layoutManager.initialized) {
         layoutManager.initialized = true;
         AdPresenter layoutOwner = layoutManager.controller;
         layoutManager.orientation = layoutOwner.orientation;
         if (!(layoutManager instanceof ExpressLayoutManager)) {
            LoadingPageController loadingPage = new LoadingPageController(layoutOwner);
            layoutManager.loadingPage = loadingPage;
            MaterialMeta loadingAd = loadingPage.ad;
            try {
               if (MaterialMeta.hasLoadingPage(loadingAd) && !AdTypeUtils.isPlayableOnly(loadingAd)) {
                  try {
                     // loading_page_type defaults to 0 when absent, and a JSON parse error is
                     // ignored. Types 1 to 4 choose the init style; any other value builds no
                     // style. The outer catch swallows every throwable from this setup.
                     String config = (String) loadingAd.getLoadingConfig().config;
                     loadingPage.loadingType = new JSONObject(config).optInt("loading_page_type", 0);
                  } catch (JSONException ignored) {
                  }
                  int loadingType = loadingPage.loadingType;
                  if (loadingType != 1) {
                     if (loadingType != 2) {
                        if (loadingType != 3) {
                           if (loadingType == 4) {
                              loadingPage.initStyleFour();
                           }
                        } else {
                           loadingPage.initStyleThree();
                        }
                     } else {
                        loadingPage.initStyleTwo();
                     }
                  } else {
                     loadingPage.initStyleOne();
                  }
               }
            } catch (Throwable ignored) {
            }
         }
         int downloadBarId = ViewIds.DOWNLOAD_BAR;
         Activity layoutActivity = layoutManager.activity;
         // The download bar is cast and dereferenced without a null check, so the DOWNLOAD_BAR id
         // from buildLayout must exist. Reward amount 1 also gets the compact style.
         EndcardHolder downloadBar = (EndcardHolder) layoutActivity.findViewById(downloadBarId);
         layoutManager.downloadBar = downloadBar;
         downloadBar.controller = layoutOwner;
         if (layoutOwner.ad.getRewardAmount() == 1) {
            downloadBar.applyCompactStyle();
         }
         layoutManager.adLogo = (AdLogoView) layoutActivity.findViewById(520093757);
         layoutManager.logoView = (ImageView) layoutActivity.findViewById(ViewIds.LOGO_VIEW);
         layoutManager.muteView = (ImageView) layoutActivity.findViewById(520093706);
         layoutManager.dislikeLayout = (RelativeLayout) layoutActivity.findViewById(520093708);
         layoutManager.videoContainer = (FrameLayout) layoutActivity.findViewById(ViewIds.VIDEO_CONTAINER);
         layoutManager.topSpacer = layoutActivity.findViewById(ViewIds.TOP_SPACER);
         layoutManager.bottomSpacer = layoutActivity.findViewById(ViewIds.BOTTOM_SPACER);
         RelativeLayout loadingLayout = (RelativeLayout) layoutActivity.findViewById(ViewIds.LOADING_LAYOUT);
         layoutManager.loadingLayout = loadingLayout;
         LoadingPageController loadingPage = layoutManager.loadingPage;
         if (loadingPage != null) {
            LoadingView loadingView = loadingPage.loadingView;
            // The loading view is attached and started only when both it and the LOADING_LAYOUT
            // container exist. Type 2 sets a scale animation on the icon before starting; types 3
            // and 4 have their own start methods; type 1 just starts. Throwables here are
            // swallowed.
            if (loadingView != null && loadingLayout != null) {
               loadingLayout.addView(loadingView, new LinearLayout.LayoutParams(-1, -1));
               LoadingPageController startingPage = layoutManager.loadingPage;
               try {
                  int loadingType = startingPage.loadingType;
                  if (loadingType != 1) {
                     if (loadingType != 2) {
                        if (loadingType != 3) {
                           if (loadingType == 4) {
                              startingPage.startStyleFour();
                           }
                        } else {
                           startingPage.startStyleThree();
                        }
                     } else {
                        Context pageContext = startingPage.context;
                        Animation animation = AnimationUtils.loadAnimation(pageContext,
                              ResourceUtils.getIdentifier(pageContext, "tt_loading_two_icon_scale", "anim"));
                        startingPage.iconView.setAnimation(animation);
                        startingPage.startLoading();
                     }
                  } else {
                     startingPage.startLoading();
                  }
               } catch (Throwable ignored) {
               }
            }
         }
         FrameLayout videoContainer = layoutManager.videoContainer;
         MaterialMeta layoutAd = layoutManager.ad;
         String layoutTag = layoutManager.eventTag;
         // Init cost for the landing page is measured from this point to the report at the end of
         // the block.
         LandingPage landingPage = new LandingPage(layoutActivity, layoutAd, layoutTag, videoContainer);
         layoutManager.landingPage = landingPage;
         long elapsedRealtime = SystemClock.elapsedRealtime();
         int webViewId = ViewIds.LANDING_WEB_VIEW;
         Activity hostActivity = landingPage.activity;
         AdWebView landingWebView = landingPage.webView = (AdWebView) hostActivity.findViewById(webViewId);
         MaterialMeta landingAd = landingPage.ad;
         // The landing web view's settings are set up only when the view exists and the ad has no
         // image endcard; otherwise it is hidden.
         if (landingWebView != null && !MaterialMeta.isImageEndcard(landingAd)) {
            landingPage.webView.initSettings();
         } else {
            UiUtils.setViewVisibility(View.GONE, landingPage.webView);
         }
         landingPage.videoContainer = (FrameLayout) hostActivity.findViewById(ViewIds.LANDING_VIDEO_CONTAINER);
         landingPage.header = (LandingHeaderView) hostActivity.findViewById(ViewIds.LANDING_HEADER);
         landingPage.slideGuide = hostActivity.findViewById(ViewIds.SLIDE_GUIDE);
         landingPage.slideIcon = (ImageView) hostActivity.findViewById(ViewIds.SLIDE_GUIDE_ICON);
         landingPage.footer = hostActivity.findViewById(ViewIds.LANDING_FOOTER);
         landingPage.imageContainer = (FrameLayout) hostActivity.findViewById(ViewIds.IMAGE_CONTAINER);
         landingPage.imageView = (ImageView) hostActivity.findViewById(ViewIds.IMAGE_VIEW);
         landingPage.bottomBar = (RelativeLayout) hostActivity.findViewById(ViewIds.LANDING_BOTTOM_BAR);
         landingPage.titleView = (TextView) hostActivity.findViewById(ViewIds.LANDING_TITLE);
         landingPage.topContainer = (FrameLayout) hostActivity.findViewById(ViewIds.TOP_CONTAINER);
         // If the primary close id is not found, the fallback id is tried.
         if ((landingPage.closeView = hostActivity.findViewById(ViewIds.LANDING_CLOSE)) == null) {
            landingPage.closeView = hostActivity.findViewById(ViewIds.LANDING_CLOSE_FALLBACK);
         }
         landingPage.appNameView = (TextView) hostActivity.findViewById(ViewIds.APP_NAME);
         landingPage.appDescView = (TextView) hostActivity.findViewById(ViewIds.APP_DESC);
         landingPage.appIconView = (AppIconView) hostActivity.findViewById(ViewIds.APP_ICON);
         landingPage.appButtonView = (TextView) hostActivity.findViewById(ViewIds.APP_BUTTON);
         if (landingPage.titleView != null && landingAd.getLandingConfig() != null) {
            landingPage.titleView.setText((String) landingAd.getLandingConfig().title);
         }
         landingPage.loadingView = hostActivity.findViewById(ViewIds.LANDING_LOADING);
         // Image and video landing ads with a landing config hide the loading view and post task
         // 14 after the config's delay. The delay is multiplied by 1000 into milliseconds, so a
         // delay of 3 posts after 3,000 ms.
         if ((LandingPage.isImageLanding(landingAd) || LandingPage.isVideoLanding(landingAd)) && landingAd.getLandingConfig() != null) {
            View pageLoadingView = landingPage.loadingView;
            if (pageLoadingView != null) {
               pageLoadingView.setVisibility(View.GONE);
            }
            MainThreadHandler.get().postDelayed(new TaskDispatcher(landingPage, 14), landingAd.getLandingConfig().delay * 1000L);
         }
         AdWebView pageWebView = landingPage.webView;
         LandingClickListener landingClickListener = landingPage.clickListener;
         String landingTag = landingPage.tag;
         // Everything below, up to initialized = true, needs a real inner WebView. Without one the
         // landing page keeps initialized false and gets no bridge, clients, tracker or listeners.
         if (pageWebView != null && pageWebView.getWebView() != null) {
            Context appContext = SdkContext.get();
            WebViewConfigurator configurator = new WebViewConfigurator(appContext);
            // File access and caching are turned off for the landing web view before any other
            // setup.
            configurator.allowFileAccess = false;
            configurator.cacheEnabled = false;
            configurator.apply(landingPage.webView.getWebView());
            AdWebView trackedWebView = landingPage.webView;
            int sourceType = landingPage.sourceType;
            if (trackedWebView != null && trackedWebView.getWebView() != null) {
               Object lock = LandingTracker.LOCK;
               WebView webView = landingPage.webView.getWebView();
               AppHub trackerCallback = new AppHub(landingPage, 25);
               // The tracker is marked as coming from the endcard and gets the landing tag only
               // when that tag is non-empty.
               LandingTracker tracker = new LandingTracker(landingAd, webView, trackerCallback, sourceType);
               tracker.fromEndcard = true;
               landingPage.tracker = tracker;
               if (!TextUtils.isEmpty(landingTag)) {
                  tracker.tag = landingTag;
               }
            }
            // The bridge is attached to the landing web view and carries the ad, its log extra,
            // download info and tag. Its adType is -1, unlike the 5 or 7 that showPlayable uses
            // for endcard bridges.
            WebViewBridge bridge = new WebViewBridge(hostActivity);
            landingPage.bridge = bridge;
            bridge.attachWebView(landingPage.webView);
            landingAd.getCreativeId();
            bridge.logExtra = landingAd.getLogExtra();
            bridge.ad = landingAd;
            bridge.adType = -1;
            bridge.downloadInfo = landingAd.getDownloadInfo();
            bridge.tag = landingTag;
            landingAd.getSource();
            bridge.bindWebView(landingPage.webView);
            bridge.callback = new BridgeCallback(landingPage, 28);
            landingPage.webView.setLandingPage(true);
            landingPage.webView.setTag(landingTag);
            landingPage.webView.setMaterialMeta(landingAd.getMaterialJson());
            Context clientContext = SdkContext.get();
            WebViewBridge clientBridge = landingPage.bridge;
            landingAd.getCreativeId();
            LandingTracker clientTracker = landingPage.tracker;
            LandingWebViewClient webViewClient = landingPage.webViewClient = new LandingWebViewClient(landingPage, clientContext, clientBridge, clientTracker);
            landingPage.webView.setWebViewClient(webViewClient);
            BaseWebViewClient baseClient = landingPage.webViewClient;
            baseClient.ad = landingAd;
            baseClient.tag = landingTag;
            AdWebView chromeWebView = landingPage.webView;
            WebViewBridge chromeBridge = landingPage.bridge;
            LandingTracker chromeTracker = landingPage.tracker;
            chromeWebView.setWebChromeClient(new AdWebChromeClient(landingPage, chromeBridge, chromeTracker, 5));
            // The download handler is created only if none exists yet, so calling again keeps the
            // first handler.
            if (landingPage.downloadHandler == null) {
               landingPage.downloadHandler = DownloadFactory.create(SdkContext.get(), landingAd, landingTag);
            }
            landingPage.webView.setDownloadListener(new LandingDownloadListener(landingPage, 2));
            AdWebView agentWebView = landingPage.webView;
            agentWebView.setUserAgentString(UiUtils.getUserAgent(agentWebView.getWebView(), 5809));
            // Compatibility mode lets the page load some mixed HTTP and HTTPS content instead of
            // blocking all of it.
            landingPage.webView.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            landingPage.webView.getWebView().setOnTouchListener(new LandingTouchListener(landingPage, 0));
            landingPage.webView.getWebView().setOnClickListener(landingClickListener);
            // The land-page-open event is sent once the web view is wired but before the page is
            // marked initialized.
            AdHelper.sendLandPageOpen(landingAd, landingTag, sourceType, null);
            UiUtils.applyRenderMode(landingPage.webView, landingAd.getRenderMode());
            landingPage.initialized = true;
         }
         if (landingPage.webView != null) {
            LandingHeaderView header = landingPage.header;
            if (header != null) {
               header.showLoading();
            }
         }
         // Video landing ads with a slide guide show it with the icon moving 16px to 0 over 500
         // ms. A repeat count of -1 makes the animator repeat indefinitely.
         if (LandingPage.isVideoLanding(landingAd)) {
            if (landingPage.hasSlideGuide()) {
               landingPage.slideGuide.setVisibility(View.VISIBLE);
               (landingPage.slideAnimator = ObjectAnimator.ofFloat(landingPage.slideIcon, "translationY", new float[]{16.0F, 0.0F}).setDuration(500L))
                     .setRepeatMode(2);
               landingPage.slideAnimator.setRepeatCount(-1);
               landingPage.slideAnimator.start();
               landingPage.slideGuide.setClickable(true);
               landingPage.slideGuide.setOnTouchListener(new LandingTouchListener(landingPage, 1));
               landingPage.slideGuide.setOnClickListener(landingClickListener);
            }
            // Without a loading page, the content view is hidden and the image container shown.
            // The first image is loaded only when the list is non-empty and its URL is not empty.
            if (!MaterialMeta.hasLoadingPage(landingAd)) {
               landingPage.contentView.setVisibility(View.GONE);
               landingPage.imageContainer.setVisibility(View.VISIBLE);
               landingPage.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
               landingPage.imageView.setOnClickListener(new ViewClickListener(landingPage, 26));
               if (landingAd != null && landingAd.getImages() != null && landingAd.getImages().size() > 0 && landingAd.getImages().get(0) != null
                     && !TextUtils.isEmpty(((AdItem) landingAd.getImages().get(0)).url)) {
                  ImageLoader loader = ImageLoader.getInstance();
                  AdItem image = (AdItem) landingAd.getImages().get(0);
                  ImageView imageView = landingPage.imageView;
                  loader.load(image, imageView, landingAd);
               }
            }
            // This request runs whether or not a loading page exists. It is bounded by the screen
            // size, and any exception, such as an empty image list, is swallowed.
            try {
               String imageUrl = ((AdItem) landingAd.getImages().get(0)).url;
               ImageRequestBuilder request = ImageClient.INSTANCE.from(imageUrl);
               request.width = ((AdItem) landingAd.getImages().get(0)).width;
               request.height = ((AdItem) landingAd.getImages().get(0)).height;
               request.maxWidth = UiUtils.getScreenWidth(SdkContext.get());
               request.maxHeight = UiUtils.getScreenHeight(SdkContext.get());
               request.configType = 2;
               request.decoder = new BitmapDecoder();
               AppRoot imageCallback = new AppRoot(landingPage);
               request.into(new ImageLoadRequest(landingAd, imageUrl, imageCallback));
            } catch (Exception ignored) {
            }
            // Without a slide guide, the video container's weight is set to 2.33. The cast assumes
            // a LinearLayout parent.
            if (!landingPage.hasSlideGuide()) {
               LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) landingPage.videoContainer.getLayoutParams();
               layoutParams.weight = 2.33F;
               landingPage.videoContainer.setLayoutParams(layoutParams);
            }
         }
         // Image landing ads hide the footer; showEndcard may show it again when it hides the
         // landing video container.
         if (LandingPage.isImageLanding(landingAd)) {
            View footer = landingPage.footer;
            if (footer != null) {
               footer.setVisibility(View.GONE);
            }
         }
         LandingHeaderView header = landingPage.header;
         if (header != null) {
            header.bind(landingAd, landingTag, false);
         }
         // Elapsed time for the landing setup, measured from the start of this block, is reported
         // along with the landing page's stats and tags.
         long initCost = SystemClock.elapsedRealtime() - elapsedRealtime;
         J1_2 stats = landingPage.stats;
         String eventTag = landingPage.eventTag;
         MaterialMeta metricsAd = landingPage.ad;
         LandingMetrics.reportInitCost(initCost, stats, landingPage.tag, eventTag, metricsAd);
      }
      // The ad logo sits 16px from the left and the logo icon 7px from the end, both raised by
      // getBarHeight so they clear the bottom bar. 16 and 7 are raw pixel values passed to
      // setMargins.
      int barHeight = this.getBarHeight();
      ViewGroup.MarginLayoutParams logoParams = (ViewGroup.MarginLayoutParams) layoutManager.adLogo.getLayoutParams();
      logoParams.setMargins(16, 0, 0, barHeight);
      layoutManager.adLogo.setLayoutParams(logoParams);
      ViewGroup.MarginLayoutParams iconParams = (ViewGroup.MarginLayoutParams) layoutManager.logoView.getLayoutParams();
      iconParams.setMargins(0, 0, 7, barHeight);
      iconParams.setMarginStart(0);
      iconParams.setMarginEnd(7);
      layoutManager.logoView.setLayoutParams(iconParams);
      EndBarController endBarController = (EndBarController) controller.endcardHelper.d;
      // The end bar controller from the presenter's end-card helper is set up once. The end bar
      // view is looked up in the root view and dereferenced without a null check.
      if (!endBarController.initialized) {
         endBarController.initialized = true;
         AdPresenter endBarOwner = (AdPresenter) endBarController.owner;
         EndBarView endBarView = (EndBarView) endBarOwner.rootView.findViewById(ViewIds.END_BAR);
         endBarController.endBarView = endBarView;
         endBarView.controller = endBarOwner;
         MaterialMeta endBarAd = endBarOwner.ad;
         // Endcard ads get the direct-download view and a DirectDownloadHelper.
         if (endBarAd.isEndCard()) {
            endBarView.showDirectDownload();
         }
         if (endBarAd.isEndCard()) {
            endBarController.directDownloadHelper = new DirectDownloadHelper(endBarOwner);
         }
      }
      MaterialMeta ad = controller.ad;
      boolean isEndCard = ad.isEndCard();
      ActivityHost hostActivity = controller.activity;
      Context context = controller.context;
      ResizeTracker resizeTracker = controller.resizeTracker;
      // Endcard ads skip the landing endcard, the resize tracker setup and the video endcard
      // container.
      if (!isEndCard) {
         // Landing-page mode without a direct landing URL builds the landing endcard in code: a
         // white layout with a header, a web view below the header, and a footer at the bottom. It
         // is added into the hidden bottom container, which showEndcard reveals.
         if (controller.landingPageMode && TextUtils.isEmpty(MaterialMeta.getDirectLandingUrl(context, this.ad))) {
            UiUtils.setViewVisibility(View.GONE, this.bottomContainer = (LinearLayout) hostActivity.findViewById(ViewIds.LANDING_PAGE_CONTAINER));
            LandingEndcardHolder endcardHolder = new LandingEndcardHolder();
            endcardHolder.activity = hostActivity;
            RelativeLayout layout = new RelativeLayout(hostActivity);
            layout.setBackgroundColor(-1);
            layout.addView(new LandingHeaderLayout(hostActivity));
            View webView = new AdWebView(hostActivity, false);
            int webViewId = ViewIds.LANDING_ENDCARD_WEB_VIEW;
            webView.setId(webViewId);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            params.addRule(12);
            int headerBarId = ViewIds.LANDING_HEADER_BAR;
            params.addRule(3, headerBarId);
            layout.addView(webView, params);
            View footerView = new LandingFooterView(hostActivity);
            ViewGroup.LayoutParams footerLayoutParams = footerView.getLayoutParams();
            RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams(footerLayoutParams);
            footerParams.addRule(12);
            layout.addView(footerView, footerParams);
            endcardHolder.root = layout;
            endcardHolder.webView = (AdWebView) layout.findViewById(webViewId);
            RelativeLayout headerLayout = (RelativeLayout) ((RelativeLayout) endcardHolder.root).findViewById(headerBarId);
            LandingHeaderBar headerBar = new LandingHeaderBar(hostActivity, headerLayout, ad);
            endcardHolder.headerBar = headerBar;
            endcardHolder.closeView = headerBar.closeView;
            LinearLayout bottomLayout = (LinearLayout) ((RelativeLayout) endcardHolder.root).findViewById(ViewIds.LANDING_BOTTOM_LAYOUT);
            AdWebView endcardWebView = (AdWebView) endcardHolder.webView;
            // The player binding drives the bottom layout, the web view and the ad under the
            // landingpage_endcard tag.
            endcardHolder.playerBinding = new PlayerBinding(hostActivity, bottomLayout, endcardWebView, ad, "landingpage_endcard");
            controller.landingEndcard = endcardHolder;
            ((ImageView) endcardHolder.closeView).setOnClickListener(new ViewClickListener(this, 12));
            this.bottomContainer.addView((RelativeLayout) controller.landingEndcard.root, new LinearLayout.LayoutParams(-1, -1));
            // The resize tracker shares the landing endcard, so its setup just below can use this
            // web view in place of ENDCARD_WEB_VIEW.
            resizeTracker.landingEndcard = controller.landingEndcard;
         }
         // The resize tracker is set up once. It copies the presenter's size, which was already
         // computed above, so the size step must stay before this block.
         if (!resizeTracker.initialized) {
            resizeTracker.initialized = true;
            AdPresenter trackerOwner = resizeTracker.controller;
            resizeTracker.orientation = trackerOwner.orientation;
            resizeTracker.videoWidth = trackerOwner.width;
            resizeTracker.videoHeight = trackerOwner.height;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Activity trackerActivity = trackerOwner.activity;
            resizeTracker.rootView = trackerActivity.findViewById(android.R.id.content);
            boolean landingMode = resizeTracker.landingMode = trackerOwner.landingPageMode;
            MaterialMeta trackerAd = resizeTracker.ad;
            LandingEndcardHolder endcardHolder;
            // In landing mode with a landing endcard, the tracker uses that endcard's web view.
            // Otherwise it uses ENDCARD_WEB_VIEW and sets it up only for ads with neither image
            // nor video endcards; the remaining case hides it.
            if (landingMode && (endcardHolder = resizeTracker.landingEndcard) != null) {
               resizeTracker.endcardWebView = (AdWebView) endcardHolder.webView;
            } else if ((resizeTracker.endcardWebView = (AdWebView) trackerActivity.findViewById(ViewIds.ENDCARD_WEB_VIEW)) != null
                  && !MaterialMeta.isImageEndcard(trackerAd) && !MaterialMeta.isVideoEndcard(trackerAd)) {
               resizeTracker.endcardWebView.initSettings();
            } else {
               UiUtils.setViewVisibility(View.GONE, resizeTracker.endcardWebView);
            }
            // The playable web view's settings are set up, with zoom controls off, only for
            // playable ads; otherwise it is hidden.
            if ((resizeTracker.playableWebView = (AdWebView) trackerActivity.findViewById(ViewIds.PLAYABLE_WEB_VIEW)) != null
                  && AdTypeUtils.isPlayable(trackerAd)) {
               resizeTracker.playableWebView.initSettings();
               resizeTracker.playableWebView.setDisplayZoomControls(false);
            } else {
               UiUtils.setViewVisibility(View.GONE, resizeTracker.playableWebView);
            }
            View endcardWebView = resizeTracker.endcardWebView;
            if (endcardWebView != null) {
               // A global layout listener on the endcard web view lets the tracker react to its
               // size changes.
               endcardWebView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(resizeTracker, 1));
            }
            AdWebView playableWebView = resizeTracker.playableWebView;
            if (playableWebView != null) {
               playableWebView.setLandingPage(true);
               // Playable ads tag the playable web view with the tracker's tag; others use
               // landingpage_endcard.
               resizeTracker.playableWebView.setTag(AdTypeUtils.isPlayable(trackerAd) ? resizeTracker.tag : "landingpage_endcard");
               resizeTracker.playableWebView.setWebViewClient(new SimpleWebViewClient());
               resizeTracker.playableWebView.setMaterialMeta(trackerAd.getMaterialJson());
            }
            // The tracker's init cost is the elapsed time of its own setup only.
            resizeTracker.initCost = SystemClock.elapsedRealtime() - elapsedRealtime;
         }
         VideoEndcardManager endcardManager = controller.videoEndcardManager;
         // The video endcard container is looked up once; showEndcard adds the renderer view into
         // it.
         if (!endcardManager.initialized) {
            endcardManager.initialized = true;
            endcardManager.container = (FrameLayout) endcardManager.controller.activity.findViewById(ViewIds.VIDEO_ENDCARD_CONTAINER);
         }
      }
      PlayableManager playableManager = controller.playableManager;
      // The playable manager is set up once. It reuses the presenter's resize tracker, so that
      // tracker must be set up first for non-endcard ads.
      if (!playableManager.initialized) {
         playableManager.initialized = true;
         AdPresenter playableOwner = playableManager.controller;
         playableManager.resizeTracker = playableOwner.resizeTracker;
         playableManager.orientation = playableOwner.orientation;
         playableManager.progressView = (PlayableProgressView) playableManager.activity.findViewById(ViewIds.PLAYABLE_PROGRESS);
         MaterialMeta playableAd = playableManager.ad;
         if (AdTypeUtils.isPlayable(playableAd)) {
            PlayableInitializer.init(playableManager);
         }
         if (playableManager.progressView != null) {
            // The progress view is shown only for playable-only ads with playable loading enabled;
            // any other ad hides it.
            if (playableAd.isPlayableLoadingShown() && AdTypeUtils.isPlayableOnly(playableAd)) {
               playableManager.progressView.show();
               if (AdTypeUtils.isPlayableOnly(playableAd) && AdTypeUtils.hasPlayableTimeout(playableAd)) {
                  Handler playableHandler = playableManager.handler;
                  // If a timeout is configured, message 800 with arg1 2 and arg2 12 is posted
                  // after the timeout. The timeout is multiplied by 1000, so it is in seconds.
                  playableHandler.sendMessageDelayed(playableHandler.obtainMessage(800, 2, 12), AdTypeUtils.getPlayableTimeout(playableAd) * 1000L);
               }
            } else {
               playableManager.progressView.hide();
            }
         }
      }
      TemplateManager topBarManager = controller.buttonBar;
      // The gzip flag marks the top bar as built, so this block runs once. The block builds a
      // TopBarView in code and puts it in place of the TopBarStub.
      if (!topBarManager.gzip) {
         topBarManager.gzip = true;
         TopBarStub stub = (TopBarStub) ((ActivityHost) topBarManager.boundary).findViewById(ViewIds.TOP_BAR);
         topBarManager.stream = stub;
         if (stub != null) {
            AdPresenter barOwner = (AdPresenter) topBarManager.gzipStream;
            boolean isReward = barOwner.isReward;
            Context stubContext = stub.getContext();
            TopBarView topBar = new TopBarView(stubContext, null, 0);
            topBar.setLayoutDirection(3);
            topBar.title = "";
            topBar.setOrientation(0);
            Context backContext = topBar.getContext();
            topBar.backView = new IconButton(backContext);
            int backWidth = UiUtils.dipToPixels(topBar.getContext(), 28.0F);
            int backHeight = UiUtils.dipToPixels(topBar.getContext(), 28.0F);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(backWidth, backHeight);
            params.leftMargin = UiUtils.dipToPixels(topBar.getContext(), 16.0F);
            params.topMargin = UiUtils.dipToPixels(topBar.getContext(), 20.0F);
            topBar.backView.setLayoutParams(params);
            ImageView backView = topBar.backView;
            ImageView.ScaleType type = ImageView.ScaleType.CENTER;
            backView.setScaleType(type);
            Context feedbackContext = topBar.getContext();
            (topBar.feedbackView = new IconButton(feedbackContext)).setId(520093713);
            int feedbackWidth = UiUtils.dipToPixels(topBar.getContext(), 28.0F);
            int feedbackHeight = UiUtils.dipToPixels(topBar.getContext(), 28.0F);
            LinearLayout.LayoutParams feedbackParams = new LinearLayout.LayoutParams(feedbackWidth, feedbackHeight);
            feedbackParams.topMargin = UiUtils.dipToPixels(topBar.getContext(), 20.0F);
            feedbackParams.leftMargin = UiUtils.dipToPixels(topBar.getContext(), 16.0F);
            topBar.feedbackView.setLayoutParams(feedbackParams);
            topBar.feedbackView.setScaleType(type);
            Context spaceContext = topBar.getContext();
            View space = new View(spaceContext);
            LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(0, 0);
            // A zero-size view with weight 1 takes the free space, pushing the countdown and skip
            // to the end of the bar and leaving back and feedback at the start.
            spaceParams.weight = 1.0F;
            space.setLayoutParams(spaceParams);
            Context countdownContext = topBar.getContext();
            (topBar.countdownView = new CountdownText(countdownContext)).setId(520093714);
            int countdownHeight = UiUtils.dipToPixels(topBar.getContext(), 28.0F);
            LinearLayout.LayoutParams countdownParams = new LinearLayout.LayoutParams(-2, countdownHeight);
            countdownParams.topMargin = UiUtils.dipToPixels(topBar.getContext(), 20.0F);
            // The chained assignment gives both the countdown and feedback params a 16dp right
            // margin.
            countdownParams.rightMargin = feedbackParams.rightMargin = UiUtils.dipToPixels(topBar.getContext(), 16.0F);
            topBar.countdownView.setLayoutParams(countdownParams);
            topBar.countdownView.setGravity(17);
            topBar.countdownView.setTextColor(Color.parseColor("#ffffff"));
            topBar.countdownView.setTextSize(14.0F);
            topBar.countdownView.setVisibility(View.GONE);
            Context skipContext = topBar.getContext();
            topBar.skipView = new IconButton(skipContext);
            int skipWidth = UiUtils.dipToPixels(topBar.getContext(), 28.0F);
            int skipHeight = UiUtils.dipToPixels(topBar.getContext(), 28.0F);
            LinearLayout.LayoutParams skipParams = new LinearLayout.LayoutParams(skipWidth, skipHeight);
            skipParams.topMargin = UiUtils.dipToPixels(topBar.getContext(), 20.0F);
            skipParams.rightMargin = UiUtils.dipToPixels(topBar.getContext(), 16.0F);
            topBar.skipView.setLayoutParams(skipParams);
            topBar.skipView.setPadding(UiUtils.dipToPixels(topBar.getContext(), 4.0F), UiUtils.dipToPixels(topBar.getContext(), 4.0F),
                  UiUtils.dipToPixels(topBar.getContext(), 4.0F), UiUtils.dipToPixels(topBar.getContext(), 4.0F));
            topBar.skipView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            topBar.addView(topBar.backView);
            topBar.addView(topBar.feedbackView);
            topBar.addView(space);
            topBar.addView(topBar.countdownView);
            topBar.addView(topBar.skipView);
            topBar.feedbackView.setVisibility(View.VISIBLE);
            topBar.feedbackView.setImageResource(ResourceUtils.getIdentifier(SdkContext.get(), "tt_reward_full_feedback", "drawable"));
            topBar.skipView.setImageResource(ResourceUtils.getIdentifier(SdkContext.get(), "tt_skip_btn", "drawable"));
            if (topBar.skipView.getDrawable() != null) {
               topBar.skipView.getDrawable().setAutoMirrored(true);
            }
            topBar.skipView.setVisibility(View.GONE);
            MaterialMeta barAd = barOwner.ad;
            // Duration is the playable config's duration times its loop count, or the landing
            // countdown for image landing ads. Zero or negative becomes 10. Example: duration 5
            // with loop count 3 gives 15.
            topBar.duration = barAd.getPlayableConfig() == null ? 0 : (int) barAd.getPlayableConfig().duration * barAd.getPlayableConfig().loopCount;
            if (LandingPage.isImageLanding(barAd) && barAd.getLandingConfig() != null) {
               topBar.duration = (int) barAd.getLandingConfig().countdown;
            }
            if (topBar.duration <= 0) {
               topBar.duration = 10;
            }
            boolean fromSlot;
            // Skip time comes from different r_2 lookups for slot type 8 and for other slots.
            // fromSlot records which path was taken and is passed on for playable-only ads.
            if (barAd.getSlotType() == 8 && barAd.getAdSlot() != null) {
               topBar.skipTime = r_2.T().t0(barAd.getAdSlot().codeId);
               fromSlot = false;
            } else {
               if (barAd.getAdSlot() != null) {
                  topBar.skipTime = r_2.T().K(barAd.getAdSlot().codeId);
               }
               fromSlot = true;
            }
            // Playable-only ads replace both the skip time and the duration with their own values.
            if (AdTypeUtils.isPlayableOnly(barAd)) {
               topBar.skipTime = r_2.T().s0(String.valueOf(barAd.getRitId()), fromSlot);
               topBar.duration = barAd.getSkipDuration();
            }
            int skipTime = topBar.skipTime;
            // Skip is allowed when the skip time is -1 or at least the duration. Example: duration
            // 15 with skip time 5 gives false; with skip time 20 it gives true.
            topBar.canSkip = skipTime == -1 || skipTime >= topBar.duration;
            // Endcard ads hide the feedback button and record that.
            if (barAd.isEndCard()) {
               topBar.feedbackView.setVisibility(View.GONE);
               topBar.feedbackHidden = true;
            }
            // The countdown starts empty and cannot be clicked.
            topBar.countdownView.setVisibility(View.VISIBLE);
            topBar.countdownView.setText("");
            topBar.countdownView.setEnabled(false);
            topBar.countdownView.setClickable(false);
            View feedbackView = topBar.feedbackView;
            if (feedbackView != null) {
               // Listener indices 0, 1 and 2 map feedback, back and skip to their actions. Index 3
               // goes on the countdown only when no skip view exists.
               feedbackView.setOnClickListener(new ControlClickListener(topBar, 0));
            }
            View backButton = topBar.backView;
            if (backButton != null) {
               backButton.setOnClickListener(new ControlClickListener(topBar, 1));
            }
            View skipView = topBar.skipView;
            if (skipView != null) {
               skipView.setOnClickListener(new ControlClickListener(topBar, 2));
            } else {
               View countdownView = topBar.countdownView;
               if (countdownView != null) {
                  countdownView.setOnClickListener(new ControlClickListener(topBar, 3));
               }
            }
            stub.topBar = topBar;
            // The stub is replaced at the same child index and with its layout params, so the bar
            // keeps the stub's position. The bar gets TOP_BAR_VIEW only when the stub had a
            // ViewGroup parent.
            ViewParent parent = stub.getParent();
            if (parent != null && parent instanceof ViewGroup) {
               ViewGroup group = (ViewGroup) parent;
               int indexOfChild = group.indexOfChild(stub);
               group.removeViewInLayout(stub);
               ViewGroup.LayoutParams stubParams = stub.getLayoutParams();
               if (stubParams != null) {
                  group.addView(topBar, indexOfChild, stubParams);
               } else {
                  group.addView(topBar, indexOfChild);
               }
               topBar.setId(ViewIds.TOP_BAR_VIEW);
            }
            // Endcard ads prepare the template with false; others follow the dirty flag.
            if (barAd.isEndCard()) {
               topBarManager.prepareTemplate(false);
            } else {
               topBarManager.prepareTemplate(barAd.isDirty());
            }
         }
      }
      // Playable ads give both web views the same background color as the mask and turn sound on.
      // Both resize tracker web views are dereferenced here.
      if (AdTypeUtils.isPlayable(ad)) {
         resizeTracker.endcardWebView.setBackgroundColor(-16777216);
         resizeTracker.playableWebView.setBackgroundColor(-16777216);
         topBarManager.setShowSound(true);
         // Playable-only ads hide every video-related view and the logos, keep the endcard web
         // view INVISIBLE so it stays in layout, and show the playable web view.
         if (AdTypeUtils.isPlayableOnly(ad)) {
            UiUtils.setViewVisibility(View.GONE, layoutManager.videoContainer);
            UiUtils.setViewVisibility(View.GONE, layoutManager.topSpacer);
            UiUtils.setViewVisibility(View.GONE, layoutManager.bottomSpacer);
            layoutManager.setMuteVisibility(View.GONE);
            UiUtils.setViewVisibility(View.GONE, layoutManager.muteView);
            UiUtils.setViewVisibility(View.GONE, layoutManager.dislikeLayout);
            UiUtils.setViewVisibility(View.GONE, layoutManager.adLogo);
            UiUtils.setViewVisibility(View.GONE, layoutManager.loadingLayout);
            UiUtils.setViewVisibility(View.GONE, layoutManager.logoView);
            UiUtils.setViewVisibility(View.INVISIBLE, resizeTracker.endcardWebView);
            UiUtils.setViewVisibility(View.VISIBLE, resizeTracker.playableWebView);
         }
      }
      // For ads that are neither image nor video landing, the video size is set from the
      // presenter's dp size converted to pixels.
      if (!LandingPage.isImageLanding(ad) && !LandingPage.isVideoLanding(ad)) {
         layoutManager.setVideoSize(UiUtils.dipToPixels(context, controller.width), UiUtils.dipToPixels(context, controller.height));
         TemplateManager downloadTemplate = controller.downloadTemplate;
         // The download handler is created once. Outside plugin mode, download mode 4 uses the
         // application context. If the stream still is not a DownloadHandler, including when it
         // still holds the tag string, a handler is created with the activity.
         if (!downloadTemplate.gzip) {
            downloadTemplate.gzip = true;
            boolean pluginMode = SdkEnv.isPluginMode();
            String downloadTag = (String) downloadTemplate.stream;
            AdPresenter downloadOwner = (AdPresenter) downloadTemplate.gzipStream;
            MaterialMeta downloadAd = (MaterialMeta) downloadTemplate.connection;
            if (!pluginMode && downloadAd.getDownloadMode() == 4) {
               downloadTemplate.stream = DownloadFactory.create(downloadOwner.context, downloadAd, downloadTag);
            }
            if (!(downloadTemplate.stream instanceof DownloadHandler)) {
               downloadTemplate.stream = DownloadFactory.create(downloadOwner.activity, downloadAd, downloadTag);
            }
         }
         // Playable-only ads load the endcard and show it at once with reason 100, then return
         // before the bottom bar step.
         if (AdTypeUtils.isPlayableOnly(ad)) {
            resizeTracker.playableOnly = true;
            resizeTracker.loadEndcard();
            this.showEndcard(false, false, false, 100);
            return;
         }
         // The bottom bar is shown only when the activity enables it.
         if (hostActivity.isBottomBarEnabled()) {
            layoutManager.setBottomBarVisibility(View.VISIBLE);
         }
      }
   }

   /**
    * No start-time work in the base class.
    */
   public void onStart() {
   }

   /**
    * Builds an end bar bound to the presenter's activity.
    */
   public EndBarView createEndBarView() {
      return new EndBarView(this.controller.activity);
   }

   /**
    * For an Express or Video page controller whose isFullScreen() is false, this method only reports
    * the show event and returns without skipping. The report happens once, guarded by
    * showReported. Otherwise the activity may veto the skip. If it does not, the video pauses, the
    * endcard shows with reason 1, and reward pages send reward event 10000. onSkipped then gets 1
    * if the video had not completed, else 0.
    */
   public void onSkip() {
      boolean fullScreen = this.isFullScreen();
      int dynamicType = 0;
      if (!fullScreen && (this instanceof ExpressPageController || this instanceof VideoPageController)) {
         // The show event is reported only while showReported is false.
         AdPresenter listener = (AdPresenter) this.controller.reportManager.owner;
         AtomicBoolean showReported = listener.showReported;
         ActivityHost hostActivity = listener.activity;
         if (!showReported.get()) {
            try {
               JSONObject showParams = new JSONObject();
               boolean isExpressRender = hostActivity.isExpressRender();
               ExpressVideoState videoState = listener.expressState;
               boolean isDynamic;
               // Only express-rendered pages with express state add dynamic_show_type, which is 0
               // when there is no express view, and the render result data.
               if (isExpressRender && videoState != null) {
                  ExpressAdView expressView = videoState.expressView;
                  showParams.put("dynamic_show_type", expressView != null ? expressView.getDynamicShowType() : 0);
                  ExpressAdView paramsView = videoState.expressView;
                  if (paramsView != null) {
                     paramsView.fillShowParams(showParams, videoState.renderResult.data);
                  }
                  isDynamic = true;
               } else {
                  isDynamic = false;
               }

               MaterialMeta inA = listener.ad;
               // choose_one_ad_real_show is added only for a wrapper ad whose checked flag is set.
               if (inA instanceof MaterialMetaWrapper && ((MaterialMetaWrapper)inA).checked) {
                  showParams.put("choose_one_ad_real_show", true);
               }

               View contentView = hostActivity.findViewById(android.R.id.content);
               JSONObject rootView = new JSONObject();

               // The size and alpha of the root content view are recorded; any throwable leaves
               // that object partly filled but the report continues.
               try {
                  rootView.put("width", contentView.getWidth());
                  rootView.put("height", contentView.getHeight());
                  rootView.put("alpha", contentView.getAlpha());
               } catch (Throwable ignored) {
               }

               showParams.put("root_view", rootView.toString());
               // The flag is set before the event is posted. A JSONException thrown earlier leaves
               // it false, so a later call tries the report again.
               listener.showReported.set(true);
               String eventTag = listener.eventTag;
               if (inA != null && !TextUtils.isEmpty("show")) {
                  long endTimestamp = System.currentTimeMillis();
                  AdHelper.postTask(new EventTask(inA, eventTag, showParams, "show", endTimestamp));
               }

               hostActivity.onShowReported();
               View trackedView = hostActivity.findViewById(android.R.id.content);
               // Tracking gets the express view's dynamic show type for dynamic pages, 0 if that
               // view is missing, and -1 for non-dynamic pages.
               if (isDynamic) {
                  ExpressAdView expressView = videoState.expressView;
                  if (expressView != null) {
                     dynamicType = expressView.getDynamicShowType();
                  }
               } else {
                  dynamicType = -1;
               }

               ViewTracker.track(trackedView, inA, dynamicType);
            } catch (JSONException e) {
               AdLog.error("TTAD.RFReportManager", "reportShowWhenBindVideoAd error", e);
            }
         }
         return;
      }
      BaseAdActivity activity = this.activityHost;
      RewardFullVideoPlayerManager playerManager = this.playerManager;
      // A false answer from interceptSkip lets the skip go ahead: message 300 is removed, the
      // video paused, and the endcard shown with reason 1.
      if (!activity.interceptSkip(playerManager.videoController, false)) {
         this.handler.removeMessages(300);
         playerManager.pauseVideo();
         this.showEndcard(false, true, false, 1);
         if (this.controller.isReward) {
            this.activityHost.sendRewardEvent(10000);
         }

         // The first argument is 1 when the player had not completed and 0 when it had; the second
         // is always 4.
         playerManager.onSkipped(!playerManager.isCompleted() ? 1 : 0, 4);
      }
   }

   /**
    * Shows the skip button in place of the countdown and enables skip in the template, whether or
    * not the top bar exists.
    */
   public final void showSkipButton() {
      AdPresenter controller = this.controller;
      TopBarStub templateStream = (TopBarStub)controller.buttonBar.stream;
      if (templateStream != null) {
         TopBarView streamView = templateStream.topBar;
         if (streamView != null) {
            ImageView skipView = streamView.skipView;
            if (skipView != null) {
               skipView.setVisibility(View.VISIBLE);
            }

            streamView.countdownView.setVisibility(View.GONE);
         }
      }

      controller.buttonBar.setSkipEnable(true);
   }

   /**
    * Wires the endcard and playable web views to bridges, the playable context, a tracker and
    * clients, then starts loading. It does nothing once the activity is finishing. The endcard web
    * view must exist for most of the wiring, and initViews must already have set up the resize
    * tracker and playable manager.
    */
   public final void showPlayable() {
      AdPresenter controller = this.controller;
      if (controller.activity.isFinishing()) {
         return;
      }
      ResizeTracker resizeTracker = controller.resizeTracker;
      MaterialMeta ad = resizeTracker.ad;
      String playableUrl = AdTypeUtils.getPlayableUrl(ad);
      resizeTracker.url = playableUrl;
      // The playable URL is rebuilt with the ad, orientation and video size. A second endcard is
      // enabled only when the result contains use_second_endcard=1.
      playableUrl = ResizeTracker.buildUrl(resizeTracker.url, ad, resizeTracker.orientation, resizeTracker.videoHeight, resizeTracker.videoWidth);
      resizeTracker.url = playableUrl;
      if (!TextUtils.isEmpty(playableUrl)) {
         resizeTracker.secondEndcard = resizeTracker.url.contains("use_second_endcard=1");
      }

      // TAG is reward_endcard on reward pages and fullscreen_endcard otherwise. Bridge and tracker
      // setup may override it with landingpage_endcard.
      String TAG;
      if (controller.isReward) {
         TAG = "reward_endcard";
      } else {
         TAG = "fullscreen_endcard";
      }
      AppRoot userInteractionHandler = this.clickListener;
      AdWebView endcardWebView = resizeTracker.endcardWebView;
      ActivityHost activity = controller.activity;
      if (endcardWebView != null) {
         HashMap clickParams = new HashMap<>();
         MaterialMeta ad2 = resizeTracker.ad;
         if (AdTypeUtils.isPlayable(ad2)) {
            // click_scence is 3 for playable ads and 2 for others; the same 3 or 2 is the state
            // holder's scene.
            clickParams.put("click_scence", 3);
         } else {
            clickParams.put("click_scence", 2);
         }

         int scene = AdTypeUtils.isPlayable(ad2) ? 3 : 2;
         String adTypeName = resizeTracker.isReward ? "rewarded_video" : "fullscreen_interstitial_ad";
         resizeTracker.adStateHolder = new AdStateHolder(scene, adTypeName, ad2);
         Object lock = WebViewBridge.LOCK;
         AdPresenter controller2 = resizeTracker.controller;
         ActivityHost bridgeActivity = controller2.activity;
         resizeTracker.endcardBridge = new WebViewBridge(bridgeActivity);
         ad2.getSource();
         WebViewBridge creator = resizeTracker.endcardBridge;
         creator.attachWebView(resizeTracker.endcardWebView);
         creator.ad = ad2;
         ad2.getCreativeId();
         creator.logExtra = ad2.getLogExtra();
         // adType is 7 for reward video activities and 5 otherwise; the playable bridge uses the
         // same rule.
         creator.adType = activity.isRewardVideo() ? 7 : 5;
         AdWebView webView = resizeTracker.endcardWebView;
         creator.renderProxy = new ProxyHandler(webView, 13);
         creator.bindWebView(webView);
         creator.tag = resizeTracker.isLandingEndcard() ? "landingpage_endcard" : TAG;
         creator.extraParams = clickParams;
         creator.adStateHolder = resizeTracker.adStateHolder;
         creator.callback = new TaggedHolder(resizeTracker, 11, activity);
         HashMap playableParams = new HashMap<>();
         // The playable bridge gets click_scence 2 only when the ad has a second endcard;
         // otherwise its params map is empty.
         if (AdTypeUtils.hasSecondEndcard(ad2)) {
            playableParams.put("click_scence", 2);
         }

         ActivityHost playableActivity = controller2.activity;
         WebViewBridge playableBridge = new WebViewBridge(playableActivity);
         resizeTracker.playableBridge = playableBridge;
         playableBridge.attachWebView(resizeTracker.playableWebView);
         playableBridge.ad = ad2;
         ad2.getCreativeId();
         playableBridge.logExtra = ad2.getLogExtra();
         playableBridge.adType = activity.isRewardVideo() ? 7 : 5;
         AdWebView playableWebView = resizeTracker.playableWebView;
         playableBridge.renderProxy = new ProxyHandler(playableWebView, 13);
         playableBridge.bindWebView(playableWebView);
         playableBridge.tag = resizeTracker.isLandingEndcard() ? "landingpage_endcard" : TAG;
         playableBridge.extraParams = playableParams;
         playableBridge.adStateHolder = resizeTracker.adStateHolder;
         playableBridge.callback = new RenderCallback(resizeTracker, 12);
         playableBridge.actionCallback = new InterstitialAdRequest(resizeTracker, 9);
         WebViewBridge endcardBridge = resizeTracker.endcardBridge;
         AdWebView callbackWebView = resizeTracker.endcardWebView;
         // Each bridge gets a multi-callback bound to its own web view.
         endcardBridge.multiCallback = new MultiCallback(callbackWebView, 10);
         WebViewBridge secondBridge = resizeTracker.playableBridge;
         AdWebView secondWebView = resizeTracker.playableWebView;
         secondBridge.multiCallback = new MultiCallback(secondWebView, 10);
         RewardLayoutManager layoutManager = controller2.endcardView;
         RelativeLayout endcard = layoutManager.dislikeLayout;
         // Both bridges hold the dislike layout through a weak reference, so they do not keep it
         // alive.
         endcardBridge.adViewRef = new WeakReference<>(endcard);
         endcardBridge.clickCallback = userInteractionHandler;
         endcardBridge.playableListener = controller2.playableManager.playableListener;
         endcardBridge.closeCallback = new BridgeCallback(resizeTracker, 13);
         resizeTracker.endcardBridge.secondEndcard = resizeTracker.secondEndcard;
         WebViewBridge weakBridge = resizeTracker.playableBridge;
         RelativeLayout secondEndcard = layoutManager.dislikeLayout;
         weakBridge.adViewRef = new WeakReference<>(secondEndcard);
         weakBridge.closeCallback = new AppRoot(resizeTracker);
      }

      AppRoot playableClickHandler = this.clickListener;
      boolean isMute = controller.isMute;
      PlayableManager playableManager = controller.playableManager;
      AdPresenter playableOwner = playableManager.controller;
      MaterialMeta ad3 = playableManager.ad;
      // Playable ads get an AdContext built over the endcard web view. A debug config is used when
      // debug mode is on.
      if (AdTypeUtils.isPlayable(ad3)) {
         SettingsDefaults defaults = AdConfig.DEFAULTS;
         AdConfig config = AdConfigHolder.CONFIG;
         if (config.isDebugMode()) {
            PlayableSettings.config = PlayableManager.DEBUG_CONFIG;
         }

         PlayableEventListener jsListenerManager = new PlayableEventListener(playableManager, playableClickHandler);
         PlayableCallback adComponent = new PlayableCallback(playableManager, 15);
         JSONObject ext = new JSONObject();

         try {
            ext.put("cid", ad3.getCreativeId());
            ext.put("log_extra", ad3.getLogExtra());
            Context appContext = SdkContext.get();
            WebView webView = playableOwner.resizeTracker.endcardWebView.getWebView();
            AdContext nativePlayable;
            if (webView != null) {
               nativePlayable = new AdContext(appContext, webView, adComponent, jsListenerManager);
            } else {
               nativePlayable = null;
            }

            nativePlayable.setPlayableUrl(playableOwner.resizeTracker.url);
            nativePlayable.deviceId = SdkUtils.getDeviceId(SdkContext.get());
            nativePlayable.appName = "open_news";
            nativePlayable.adInfo = ext;
            nativePlayable.sdkInfo.put("sdkEdition", "5.8.0.9");
            nativePlayable.appId = config.getAppId();
            nativePlayable.deviceInfo = AdCache.getData();
            nativePlayable.init();
            nativePlayable.setMuted(isMute);
            // The load and render timeouts both come from the playable timeout and fall back to 10
            // when zero or negative.
            long endcardDeadline = AdTypeUtils.getPlayableTimeout(ad3);
            if (endcardDeadline <= 0L) {
               nativePlayable.loadTimeout = 10L;
            } else {
               nativePlayable.loadTimeout = endcardDeadline;
            }

            long renderDeadline = AdTypeUtils.getPlayableTimeout(ad3);
            if (renderDeadline <= 0L) {
               nativePlayable.renderTimeout = 10L;
            } else {
               nativePlayable.renderTimeout = renderDeadline;
            }

            nativePlayable.playableOnly = AdTypeUtils.isPlayableOnly(ad3);
            playableManager.adContext = nativePlayable;
         } catch (Exception e) {
            if (playableManager.adContext == null) {
               AdEventLogger.report("PlayablePlugin_init", false, new AdsManager2());
            }
         } catch (Throwable t) {
            if (playableManager.adContext == null) {
               AdEventLogger.report("PlayablePlugin_init", false, new AdsManager2());
            }

            throw t;
         }

         // Extra data is applied only when a context exists and the extra is non-empty.
         if (playableManager.adContext != null && !TextUtils.isEmpty(AdTypeUtils.getPlayableExtra(ad3))) {
            playableManager.adContext.setExtra(AdTypeUtils.getPlayableExtra(ad3));
         }

         AdContext adContext = playableManager.adContext;
         if (adContext != null) {
            Set methodNames = ((HashMap) adContext.registry.methods).keySet();
            AdContext contextRef = playableManager.adContext;
            WeakReference reference = new WeakReference<>(contextRef);
            // bridge methods not handled by the playable context itself are forwarded to it
            for (String jsBridge : (Set<String>) methodNames) {
               // These four method names are left out, so the endcard bridge keeps its own
               // handlers for them. Handlers reach the context through a weak reference.
               if (!"subscribe_app_ad".equals(jsBridge) && !"adInfo".equals(jsBridge) && !"webview_time_track".equals(jsBridge)
                     && !"download_app_ad".equals(jsBridge)) {
                  JsBridge bridge = playableOwner.resizeTracker.endcardBridge.jsBridge;
                  if (bridge != null) {
                     bridge.registerHandler(jsBridge, new JsMethodHandler(reference, 3));
                  }
               }
            }
         }
      }

      CallbackAdapter currentAd = new CallbackAdapter(resizeTracker);
      AdWebView trackedWebView = resizeTracker.endcardWebView;
      // Tracker and client setup needs the endcard's inner WebView; without it the tracker and
      // clients are left as they were and only loading and the download listener follow.
      if (trackedWebView != null && trackedWebView.getWebView() != null) {
         Object lock = LandingTracker.LOCK;
         WebView nativeLandingPageJs = resizeTracker.endcardWebView.getWebView();
         AppHub userInteractionListener = new AppHub(resizeTracker, 12);
         int sourceType = resizeTracker.sourceType;
         MaterialMeta currentIsEndCard = resizeTracker.ad;
         LandingTracker currentUrl = new LandingTracker(currentIsEndCard, nativeLandingPageJs, userInteractionListener, sourceType);
         currentUrl.fromEndcard = true;
         resizeTracker.tracker = currentUrl;
         // The tracker's tag becomes landingpage_endcard for landing endcards. extraTag is set
         // only when the resize tracker's tag is non-empty.
         if (resizeTracker.isLandingEndcard()) {
            TAG = "landingpage_endcard";
         }

         if (!TextUtils.isEmpty(TAG)) {
            currentUrl.tag = TAG;
         }

         LandingTracker tracker = resizeTracker.tracker;
         String trackerTag = resizeTracker.tag;
         if (!TextUtils.isEmpty(trackerTag)) {
            tracker.extraTag = trackerTag;
         }

         resizeTracker.tracker.isEndcard = true;
         Context appContext = SdkContext.get();
         WebViewBridge nativeWebFactory = resizeTracker.endcardBridge;
         currentIsEndCard.getCreativeId();
         LandingTracker webBridge = resizeTracker.tracker;
         // Interactive and playable ads are passed as direct downloads to the web view client.
         boolean currentIsDirectDownload = currentIsEndCard.isInteractive() || AdTypeUtils.isPlayable(currentIsEndCard);
         PlayableWebViewClient playableClient = new PlayableWebViewClient(resizeTracker, appContext, nativeWebFactory, webBridge, currentIsDirectDownload, currentAd);
         resizeTracker.webViewClient = playableClient;
         resizeTracker.endcardWebView.setWebViewClient(playableClient);
         BaseWebViewClient baseClient = resizeTracker.webViewClient;
         baseClient.ad = currentIsEndCard;
         baseClient.tag = resizeTracker.isReward ? "rewarded_video" : "fullscreen_interstitial_ad";
         // Interactive ads also record touches on the endcard web view.
         if (currentIsEndCard.isInteractive()) {
            AdWebView touchWebView = resizeTracker.endcardWebView;
            if (touchWebView != null && touchWebView.getWebView() != null) {
               resizeTracker.endcardWebView.getWebView().setOnTouchListener(new TouchRecordListener(resizeTracker));
            }
         }

         AdWebView chromeWebView = resizeTracker.endcardWebView;
         if (chromeWebView != null) {
            WebViewBridge chromeBridge = resizeTracker.endcardBridge;
            LandingTracker inC = resizeTracker.tracker;
            chromeWebView.setWebChromeClient(new AdWebChromeClient(chromeBridge, inC, currentAd));
         }

         resizeTracker.setupWebView(resizeTracker.endcardWebView);
         // The endcard web view switches from the hardware layer set in the layout to a software
         // layer and a different background, with zoom controls off.
         resizeTracker.endcardWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
         resizeTracker.endcardWebView.setBackgroundColor(-1);
         resizeTracker.endcardWebView.setDisplayZoomControls(false);
      }

      resizeTracker.loadEndcard();
      AdPresenter trackerOwner = resizeTracker.controller;
      boolean playableOnly = AdTypeUtils.isPlayableOnly(trackerOwner.ad);
      PlayableManager storeManager = trackerOwner.playableManager;
      // Playable-only ads set up the playable web view and, when a store page URL is available,
      // load it there.
      if (playableOnly) {
         resizeTracker.setupWebView(resizeTracker.playableWebView);
         DownloadStartDispatcher interpolatedTransition = new DownloadStartDispatcher(resizeTracker, activity, 1);
         AdWebView webView2 = storeManager.resizeTracker.playableWebView;
         if (webView2 != null) {
            String storeUrl = r_2.T().W();
            boolean empty = TextUtils.isEmpty(storeUrl);
            MaterialMeta storeAd = storeManager.ad;
            // The app details are added as URL-encoded query parameters only when the store URL is
            // non-empty and the ad has app info. Orientation 1 becomes portrait; anything else
            // becomes landscape.
            if (!empty && storeAd.getAppInfo() != null) {
               String appName = storeAd.getAppInfo().appName;
               double score = storeAd.getAppInfo().score;
               int commentCount = storeAd.getAppInfo().commentCount;
               String iconUrl = storeAd.getIcon() != null && !TextUtils.isEmpty(storeAd.getIcon().url) ? storeAd.getIcon().url : "";
               String creativeId = storeAd.getCreativeId();
               String packageName = storeAd.getAppInfo().packageName;
               String downloadUrl = storeAd.getAppInfo().downloadUrl;
               String name = storeAd.getAppInfo().appName;
               String appTitle = storeAd.getAppTitle();
               storeUrl = storeUrl + "?" + new StringBuilder("appname=").append(URLEncoder.encode(appName)).append("&stars=")
                     .append(score).append("&comments=").append(commentCount).append("&icon=").append(URLEncoder.encode(iconUrl))
                     .append("&downloading=true&id=").append(URLEncoder.encode(creativeId)).append("&packageName=")
                     .append(URLEncoder.encode(packageName)).append("&downloadUrl=").append(URLEncoder.encode(downloadUrl))
                     .append("&name=").append(URLEncoder.encode(name)).append("&orientation=")
                     .append(storeManager.orientation == 1 ? "portrait" : "landscape").append("&apptitle=")
                     .append(URLEncoder.encode(appTitle));
            }

            // The store page gets its own web view client, chrome client and a download dispatcher
            // with mode 1.
            if (!TextUtils.isEmpty(storeUrl)) {
               WebViewBridge surveyInteractionListener = storeManager.resizeTracker.playableBridge;
               storeAd.getCreativeId();
               ActivityHost baseActivity = storeManager.activity;
               webView2.setWebViewClient(new StorePageWebViewClient(storeManager, baseActivity, surveyInteractionListener));
               webView2.loadUrl(storeUrl);
               webView2.setDisplayZoomControls(false);
               ResizeTracker storeTracker = storeManager.resizeTracker;
               WebViewBridge playRequestInteractionListener = storeTracker.playableBridge;
               LandingTracker playRequestJsBridge = storeTracker.tracker;
               webView2.setWebChromeClient(new BaseWebChromeClient(playRequestInteractionListener, playRequestJsBridge));
               webView2.setDownloadListener(interpolatedTransition);
            }
         }
      }

      // DOM storage is turned on for the endcard web view only when the presenter asks for it.
      if (trackerOwner.domStorageEnabled) {
         storeManager.resizeTracker.endcardWebView.setDomStorageEnabled(true);
      }

      // The endcard web view's downloads go through a dispatcher with mode 0; the store page uses
      // mode 1.
      DownloadStartDispatcher downloadListener = new DownloadStartDispatcher(resizeTracker, activity, 0);
      AdWebView downloadWebView = resizeTracker.endcardWebView;
      if (downloadWebView != null) {
         downloadWebView.setDownloadListener(downloadListener);
      }

      resizeTracker.loadEndcard();
   }

   /**
    * Subclasses put their content into the given container.
    */
   public abstract void attachContent(FrameLayout container);

   /**
    * Subclasses report whether their video is ready.
    */
   public abstract boolean isVideoReady();

   /**
    * onSkip uses this: express and video subclasses that return false only report the show event
    * instead of skipping.
    */
   public abstract boolean isFullScreen();

   /**
    * Subclasses bind their views to the ad.
    */
   public abstract void bindView();
}
