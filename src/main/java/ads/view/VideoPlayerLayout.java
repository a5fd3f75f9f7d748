/*
 * Runs an inline video ad: the constructor either takes a prebuilt portrait overlay or builds the
 * full landscape control tree, then picks the view-state helper that owns those views and stores
 * the traffic-tip and stats options. playVideo stores the session, mutes the media player, settles
 * the start position, sizes the container from the video's aspect ratio, creates the engine and
 * starts playback at once or queues it until the surface is ready and the view is attached.
 * onPlayerStateChanged reacts to each new state value, pausing playback and showing or hiding a
 * traffic-tip cover. updateProgress fans each position out to the view state, the reporter and the
 * material's callback. togglePlayPause, resumePlayback and toggleFullscreen act on the running
 * engine, release frees the engine and views, and destroy may first report one play-end event.
 */
package ads.view;

import listeners.ActionClickListener;
import app.landing.FullscreenToggler;
import app.landing.NetworkChangeListener;

import util.SdkUtils;
import app.report.ViewIds;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import traffictip.PlayerBinding;

import app.tasks2.DispatchTask;

import ad.util2.AdExtraProvider;

import app.async.BaseVideoLayout;
import app.async.PostRunnable;
import app.async.SessionConfig;
import app.ad.view.VideoOverlayView;
import app.util3.CommonUtils;
import app.material.MaterialMeta;
import app.core2.MediaPlayerWrapper;
import app.util4.AppHelper;
import app.proxy.StringUtils;
import common.AppUtils;
import common.ResourceUtils;
import app.handler.MainHandlerHolder;
import common.AdLog;
import portrait.PortraitPlayerView;
import videoinfo.NativeAdInfo;
import playback.VideoEventListener;
import playback.DefaultVideoEngine;
import progress.ProgressCallbackHolder;
import progress.ProgressCallback;
import progress.VolumeTask;
import reporting.ProgressReporter;
import metrics.ProgressCalculator;
import stats.VideoStatsEvent;
import statsreport.VideoStatsReporter;
import mediatracking.MediaPlayer2;
import threading.ThreadChecker;
import engine.VideoEngine;
import widgets.AdImageView;
import widgets.DotsContainer;
import widgets.LoadingProgressBar;
import widgets.CenteredLayout;
import widgets.TextLabel;

public final class VideoPlayerLayout extends BaseVideoLayout {
    /**
     * Wall-clock milliseconds, stamped by playVideo right after the play task is dispatched to the
     * engine.
     */
    public long lastPlayTime = 0L;
    /**
     * When false, release still frees the engine but returns before resetting views, clearing
     * queued work and unregistering the network listener.
     */
    public boolean cleanupEnabled = true;
    /**
     * Last state value seen by onPlayerStateChanged; it is seeded from AppUtils.getNetworkType
     * with a 60000 ms argument, so a first report equal to that value is ignored by the early
     * return.
     */
    public int playerState;
    /**
     * Set by playVideo just before the listener is registered and cleared by release just before
     * it is removed, so the listener is added at most once per registration cycle.
     */
    public boolean networkRegistered = false;
    /**
     * While zero, playVideo shows the cover image before starting playback.
     */
    public int startCount2 = 0;
    /**
     * Attached to each engine that playVideo creates, before any task is dispatched to that
     * engine.
     */
    public final VideoEventListener playerListener;
    /**
     * Caller's ad type tag; release compares it with "embeded_ad", and playVideo asks StringUtils
     * whether this type may resume from a saved position.
     */
    public final String adType;
    /**
     * Registered with AppUtils in playVideo and removed again in release, in both cases only in
     * portrait mode with networkAware set.
     */
    public final NetworkChangeListener networkListener;
    public final boolean initialized;
    /**
     * When false, onPlayerStateChanged skips all pause and traffic-tip handling and only notifies
     * the play callback.
     */
    public final boolean trafficTipEnabled;
    /**
     * Decides whether the play control on the traffic-tip cover gets a click listener or is made
     * unclickable.
     */
    public final boolean trafficTipClickable;
    public final DelayedPlayTask resumeTask;
    public WeakReference weakCallback;
    /**
     * Passed to VideoStatsReporter when destroy reports play end; it stays null when the
     * constructor receives none.
     */
    public AdExtraProvider statsListener;
    /**
     * Held weakly so the listening NativeAdView can still be collected; onPlayerStateChanged
     * notifies it after each real change of state.
     */
    public WeakReference weakPlayCallback;

    /**
     * Builds the view tree for the chosen mode, then hands it to a new view state. Every landscape
     * child gets a fixed id from ViewIds, and its sizes go through SdkUtils.dipToPixels. Several
     * children start GONE (visibility 8).
     */
    public VideoPlayerLayout(Context context, FrameLayout container, MaterialMeta material,
                             String eventTag, boolean muted, boolean enableTrafficTip, boolean clickableTrafficTip,
                             AdExtraProvider extraProvider) {
        super(context, material, container);
        this.playerListener = new VideoEventListener(this, 1);
        this.resumeTask = new DelayedPlayTask(this, 1);
        this.networkListener = new NetworkChangeListener(this, 1);
        this.playerState = AppUtils.getNetworkType(context, 60000L);
        this.setMuted(muted);
        this.adType = eventTag;
        try {
            container.getWidth();
            container.getHeight();
        } catch (Throwable ignored) {
        }

        VideoOverlayView playerLayout;
        // Portrait mode takes a VideoOverlayView in mode 2 as it is; the landscape branch below
        // assembles the full control set by hand.
        if (this.portrait) {
            playerLayout = new VideoOverlayView(context, 2);
        } else {
            playerLayout = new VideoOverlayView(context, null, 0);
            playerLayout.setId(520093726);
            playerLayout.setBackgroundColor(-1);
            // Full-size root with gravity 17 (centered) and a transparent background; it holds the
            // cover image, the loading spinner and the retry block.
            CenteredLayout rootContainer = new CenteredLayout(context);
            rootContainer.setId(ViewIds.videoRoot);
            rootContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            rootContainer.setBackgroundColor(0);
            rootContainer.setGravity(17);
            playerLayout.addView(rootContainer);
            AdImageView coverImageView = new AdImageView(context);
            coverImageView.setId(ViewIds.videoCover);
            coverImageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            rootContainer.addView(coverImageView);
            LoadingProgressBar loadingBar = new LoadingProgressBar(context);
            loadingBar.setId(ViewIds.videoLoading);
            // The 60 dp loading size is reused further down as the end margin of the top-bar
            // title.
            int loadingSize = SdkUtils.dipToPixels(context, 60.0F);
            RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(loadingSize, loadingSize);
            // Rule 13 centers the spinner in its parent; the retry block and the play button use
            // the same rule.
            loadingParams.addRule(13);
            loadingBar.setLayoutParams(loadingParams);
            loadingBar.setIndeterminateDrawable(ResourceUtils.getDrawable(context, "tt_video_loading_progress_bar"));
            rootContainer.addView(loadingBar);
            // The retry block starts hidden and stacks its icon above its text vertically.
            DotsContainer errorContainer = new DotsContainer(context);
            errorContainer.setId(ViewIds.videoRetryLayout);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(13);
            errorContainer.setLayoutParams(params);
            errorContainer.setGravity(1);
            errorContainer.setOrientation(1);
            errorContainer.setVisibility(8);
            rootContainer.addView(errorContainer);
            AdImageView errorIcon = new AdImageView(context);
            errorIcon.setId(ViewIds.videoRetryImage);
            errorIcon.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            errorIcon.setImageDrawable(ResourceUtils.getDrawable(context, "tt_refreshing_video_textpage"));
            // One CENTER scale type is shared by the retry icon and the play, close, back and
            // expand buttons.
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
            errorIcon.setScaleType(scaleType);
            errorContainer.addView(errorIcon);
            TextLabel errorText = new TextLabel(context);
            errorText.setId(ViewIds.videoRetryText);
            errorText.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            errorText.setText(ResourceUtils.getIdentifier(context, "tt_video_retry_des_txt", "string"));
            errorText.setTextColor(Color.parseColor("#999999"));
            errorContainer.addView(errorText);
            AdImageView playButton = new AdImageView(context);
            playButton.setId(ViewIds.videoPlayButton);
            RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(-2, -2);
            playParams.addRule(13);
            playButton.setLayoutParams(playParams);
            playButton.setScaleType(scaleType);
            playButton.setImageDrawable(ResourceUtils.getDrawable(context, "tt_play_movebar_textpage"));
            playButton.setVisibility(8);
            playerLayout.addView(playButton);
            // A 30 dp close button pinned to the top end: rules 21 and 11 align it to the parent's
            // end and right edges. Both the end margin and the right margin are set, so the 7 dp
            // inset holds in left-to-right and right-to-left layouts.
            AdImageView closeButton = new AdImageView(context);
            closeButton.setId(ViewIds.videoCloseButton);
            int closeSize = SdkUtils.dipToPixels(context, 30.0F);
            RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(closeSize, closeSize);
            closeParams.addRule(21);
            closeParams.addRule(11);
            int closeMargin = SdkUtils.dipToPixels(context, 7.0F);
            closeParams.setMarginEnd(closeMargin);
            closeParams.rightMargin = closeMargin;
            closeParams.topMargin = closeMargin;
            closeButton.setLayoutParams(closeParams);
            closeButton.setBackground(ResourceUtils.getDrawable(context, "tt_detail_video_btn_bg"));
            closeButton.setScaleType(scaleType);
            closeButton.setImageDrawable(ResourceUtils.getDrawable(context, "tt_close_move_detail"));
            playerLayout.addView(closeButton);
            // Two-line title at the top start edge, in white 17 sp text over a gradient,
            // ellipsized at the end and hidden at first.
            TextLabel titleLabel = new TextLabel(context);
            titleLabel.setId(ViewIds.videoTitle);
            RelativeLayout.LayoutParams titleLabelParams = new RelativeLayout.LayoutParams(-1, -2);
            titleLabelParams.addRule(9);
            titleLabelParams.addRule(20);
            titleLabelParams.addRule(10);
            titleLabel.setLayoutParams(titleLabelParams);
            titleLabel.setBackground(ResourceUtils.getDrawable(context, "tt_video_black_desc_gradient"));
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            titleLabel.setEllipsize(truncateAt);
            titleLabel.setMaxLines(2);
            int titlePadding = SdkUtils.dipToPixels(context, 15.0F);
            titleLabel.setPadding(titlePadding, SdkUtils.dipToPixels(context, 14.0F), titlePadding, 0);
            titleLabel.setSingleLine(false);
            titleLabel.setTextColor(-1);
            titleLabel.setTextSize(2, 17.0F);
            titleLabel.setVisibility(8);
            playerLayout.addView(titleLabel);
            // Top bar, hidden at first, holding the back button, a one-line title and a label on
            // the right.
            CenteredLayout titleBar = new CenteredLayout(context);
            titleBar.setId(ViewIds.videoTopBar);
            RelativeLayout.LayoutParams titleBarParams = new RelativeLayout.LayoutParams(-1, -2);
            titleBarParams.addRule(10);
            titleBar.setLayoutParams(titleBarParams);
            titleBar.setBackground(ResourceUtils.getDrawable(context, "tt_video_black_desc_gradient"));
            titleBar.setGravity(16);
            titleBar.setVisibility(8);
            playerLayout.addView(titleBar);
            AdImageView backButton = new AdImageView(context);
            int backButtonId = ViewIds.videoBackButton;
            backButton.setId(backButtonId);
            RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(-2, -1);
            backParams.addRule(15);
            int smallMargin = SdkUtils.dipToPixels(context, 12.0F);
            backParams.leftMargin = smallMargin;
            backParams.setMarginStart(smallMargin);
            backButton.setLayoutParams(backParams);
            backButton.setScaleType(scaleType);
            backButton.setImageDrawable(ResourceUtils.getDrawable(context, "tt_leftbackbutton_titlebar_photo_preview"));
            titleBar.addView(backButton);
            TextLabel titleText = new TextLabel(context);
            titleText.setId(ViewIds.videoTopBarTitle);
            RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(-2, -1);
            titleTextParams.addRule(15);
            int largeMargin = SdkUtils.dipToPixels(context, 16.0F);
            titleTextParams.leftMargin = largeMargin;
            // The end margin reuses the 60 dp loadingSize rather than a value of its own.
            titleTextParams.rightMargin = loadingSize;
            titleTextParams.setMarginStart(largeMargin);
            titleTextParams.setMarginEnd(loadingSize);
            // The title is bound between the back button and the right container by both the
            // left-to-right rules (0, 1) and the start/end rules (16, 17), so it ellipsizes
            // instead of overlapping either side.
            titleTextParams.addRule(17, backButtonId);
            int rightContainerId = ViewIds.videoTopBarRight;
            titleTextParams.addRule(0, rightContainerId);
            titleTextParams.addRule(1, backButtonId);
            titleTextParams.addRule(16, rightContainerId);
            titleText.setLayoutParams(titleTextParams);
            titleText.setEllipsize(truncateAt);
            titleText.setGravity(16);
            titleText.setMaxLines(1);
            titleText.setSingleLine(true);
            titleText.setTextColor(-1);
            titleText.setTextSize(2, 17.0F);
            titleBar.addView(titleText);
            DotsContainer rightContainer = new DotsContainer(context);
            rightContainer.setId(rightContainerId);
            RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(-2, -2);
            rightParams.addRule(21);
            rightParams.addRule(11);
            rightParams.setMarginEnd(rightParams.rightMargin = SdkUtils.dipToPixels(context, 14.0F));
            rightContainer.setLayoutParams(rightParams);
            rightContainer.setGravity(16);
            rightContainer.setOrientation(1);
            titleBar.addView(rightContainer);
            TextLabel rightLabel = new TextLabel(context);
            rightLabel.setId(ViewIds.videoTopBarLabel);
            LinearLayout.LayoutParams rightLabelParams = new LinearLayout.LayoutParams(-2, -2);
            rightLabelParams.gravity = 1;
            rightLabel.setLayoutParams(rightLabelParams);
            rightLabel.setGravity(16);
            rightLabel.setMaxLines(1);
            rightLabel.setSingleLine(true);
            rightLabel.setTextColor(-1);
            rightLabel.setTextSize(2, 12.0F);
            rightContainer.addView(rightLabel);
            // Bottom bar 40 dp high, aligned to the bottom end, laid out horizontally and hidden
            // at first. It holds the current time, the seek bar, the total time and the expand
            // button in that order.
            DotsContainer bottomContainer = new DotsContainer(context);
            bottomContainer.setId(ViewIds.videoBottomBar);
            RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(-2, SdkUtils.dipToPixels(context, 40.0F));
            bottomParams.addRule(12);
            bottomParams.addRule(21);
            bottomParams.addRule(11);
            bottomContainer.setLayoutParams(bottomParams);
            bottomContainer.setGravity(16);
            bottomContainer.setOrientation(0);
            bottomContainer.setVisibility(8);
            playerLayout.addView(bottomContainer);
            TextLabel currentTimeText = new TextLabel(context);
            currentTimeText.setId(ViewIds.videoCurrentTime);
            LinearLayout.LayoutParams currentTimeParams = new LinearLayout.LayoutParams(-2, -2);
            currentTimeParams.leftMargin = largeMargin;
            currentTimeParams.rightMargin = smallMargin;
            currentTimeParams.setMarginEnd(smallMargin);
            currentTimeParams.setMarginStart(largeMargin);
            currentTimeText.setLayoutParams(currentTimeParams);
            currentTimeText.setText(ResourceUtils.getIdentifier(context, "tt_00_00", "string"));
            currentTimeText.setTextColor(-1);
            currentTimeText.setTextSize(2, 10.0F);
            bottomContainer.addView(currentTimeText);
            SeekBar seekBar = new SeekBar(context);
            seekBar.setId(ViewIds.videoSeekBar);
            // The seek bar is declared 0 wide and 5 dp high and is centered vertically in the row.
            LinearLayout.LayoutParams seekBarParams = new LinearLayout.LayoutParams(0,
                    SdkUtils.dipToPixels(context, 5.0F));
            seekBarParams.gravity = 16;
            seekBar.setLayoutParams(seekBarParams);
            seekBar.setMax(100);
            seekBar.setPadding(0, 0, 0, 0);
            seekBar.setProgressDrawable(ResourceUtils.getDrawable(context, "tt_seek_progress"));
            seekBar.setThumb(ResourceUtils.getDrawable(context, "tt_seek_thumb"));
            seekBar.setThumbOffset(0);
            bottomContainer.addView(seekBar);
            TextLabel totalTimeText = new TextLabel(context);
            totalTimeText.setId(ViewIds.videoTotalTime);
            LinearLayout.LayoutParams totalTimeParams = new LinearLayout.LayoutParams(-2, -2);
            totalTimeParams.leftMargin = smallMargin;
            totalTimeParams.rightMargin = largeMargin;
            totalTimeParams.setMarginEnd(largeMargin);
            totalTimeParams.setMarginStart(smallMargin);
            totalTimeText.setLayoutParams(totalTimeParams);
            totalTimeText.setText(ResourceUtils.getIdentifier(context, "tt_00_00", "string"));
            totalTimeText.setTextColor(-1);
            totalTimeText.setTextSize(2, 10.0F);
            bottomContainer.addView(totalTimeText);
            AdImageView expandButton = new AdImageView(context);
            expandButton.setId(ViewIds.videoEnlargeButton);
            expandButton.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
            expandButton.setPadding(largeMargin, 0, largeMargin, 0);
            expandButton.setScaleType(scaleType);
            expandButton.setVisibility(8);
            expandButton.setImageDrawable(ResourceUtils.getDrawable(context, "tt_enlarge_video"));
            bottomContainer.addView(expandButton);
            // Added after the other children, so this full-size overlay draws above all of them.
            VideoOverlayView overlayView = new VideoOverlayView(context, 0);
            overlayView.setId(ViewIds.videoOverlay);
            overlayView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            playerLayout.addView(overlayView);
            // Start-aligned "close" text with a back drawable on its left, a transparent
            // background and a 44 dp minimum height.
            TextLabel createText = new TextLabel(context);
            createText.setId(ViewIds.videoBackText);
            RelativeLayout.LayoutParams createTextParams = new RelativeLayout.LayoutParams(-2, -2);
            createTextParams.leftMargin = smallMargin;
            createTextParams.addRule(9);
            createTextParams.addRule(20);
            createText.setLayoutParams(createTextParams);
            createText.setBackgroundColor(Color.parseColor("#00000000"));
            createText.setText("close");
            createText.setMinHeight(SdkUtils.dipToPixels(context, 44.0F));
            createText.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(context, "tt_shadow_btn_back"), null, null, null);
            playerLayout.addView(createText);
        }

        // Portrait gets an AdViewState built with the portrait flag; otherwise a SessionTracker
        // wraps the same playerLayout and material.
        boolean portrait = this.portrait;
        if (portrait) {
            this.viewState = new AdViewState(context, playerLayout, this.material, this, portrait);
        } else {
            this.viewState = new SessionTracker(context, playerLayout, this.material, this);
        }

        // Registers this layout as the controller on whichever view state was chosen.
        this.viewState.setController(this);
        this.initialized = true;
        this.trafficTipEnabled = enableTrafficTip;
        this.trafficTipClickable = clickableTrafficTip;
        // A null provider leaves statsListener null; destroy still passes that null on to the
        // reporter.
        if (extraProvider != null) {
            this.statsListener = extraProvider;
        }
    }

    /**
     * Flips the fullscreen flag first, so it changes even when the context is not an Activity and
     * everything after the check is skipped. In an Activity it refreshes the mute icon and hides
     * the controls. It then signals screen-mode change 1 and pushes the new flag to the weakly
     * held FullscreenToggler if that toggler is still alive.
     */
    @Override
    public final void toggleFullscreen() {
        this.fullscreen ^= true;
        if (!(this.context instanceof Activity)) {
            return;
        }

        AdViewState viewState = this.viewState;
        if (viewState != null) {
            viewState.refreshMuteIcon(this.muted);
            this.viewState.setControlsVisible(false);
        }

        this.onScreenModeChanged(1);
        Reference togglerRef = this.fullscreenToggler;
        FullscreenToggler toggler;
        if (togglerRef != null) {
            toggler = (FullscreenToggler) togglerRef.get();
        } else {
            toggler = null;
        }

        if (toggler != null) {
            toggler.setFullscreen(this.fullscreen);
        }
    }

    /**
     * Reacts to a new state value, and a repeat of the current value does nothing. Any value other
     * than 0 or 4 clears paused first, so paused never blocks those values. With trafficTipEnabled
     * set and the layout neither paused nor released: 0 pauses and resets the view; other values
     * pause and show the traffic-tip cover; 4 marks not playing and hides the cover.
     */
    public final void onPlayerStateChanged(int newState) {
        if (this.playerState == newState) {
            return;
        }
        this.playerState = newState;
        if (newState != 4 && newState != 0) {
            this.paused = false;
        }

        if (!this.paused && !this.released && this.trafficTipEnabled) {
            MaterialMeta material = this.material;
            // For state 0, playing is set true right after pauseVideo, and reset returns the view
            // state to the material's initial display; the branches below do not run for 0.
            if (newState == 0) {
                this.pauseVideo();
                this.playing = true;
                AdViewState viewState = this.viewState;
                if (viewState != null) {
                    viewState.reset(material);
                }
            }

            if (newState != 4 && newState != 0) {
                AdViewState viewState = this.viewState;
                if (viewState != null) {
                    viewState.hideOverlays();
                }

                // pauseVideo is followed by playing = true and paused = false, so this pause does
                // not leave paused set and a later state change still passes the paused check.
                this.pauseVideo();
                this.playing = true;
                this.paused = false;
                AdViewState tipState = this.viewState;
                if (tipState != null) {
                    NativeAdInfo videoInfo = material.getVideoInfo();
                    PlayerBinding binding = tipState.trafficTipLayout;
                    if (binding != null) {
                        Context tipContext = (Context) binding.context;
                        // Needs both the binding's context and the video info; without either, no
                        // cover is built or shown.
                        if (tipContext != null && videoInfo != null) {
                            // Builds the mobile-data traffic tip cover on first use
                            if ((CenteredLayout) binding.container != null && (VideoOverlayView) binding.tipView == null) {
                                // The tipView null check above makes this a one-time build; later
                                // calls reuse the stored cover and only refresh its info and text.
                                RelativeLayout.LayoutParams tipParams = new RelativeLayout.LayoutParams(-1, -1);
                                VideoOverlayView tipLayout = new VideoOverlayView(tipContext, null, 0);
                                tipLayout.setId(ViewIds.trafficTipLayout);
                                tipLayout.setBackgroundColor(Color.parseColor("#00000000"));
                                tipLayout.setGravity(16);
                                tipLayout.setVisibility(8);
                                TextLabel tipText = new TextLabel(tipContext);
                                int tipTextId = ViewIds.trafficTipText;
                                tipText.setId(tipTextId);
                                RelativeLayout.LayoutParams tipTextParams = new RelativeLayout.LayoutParams(-2, -2);
                                tipTextParams.addRule(14);
                                tipText.setLayoutParams(tipTextParams);
                                tipText.setIncludeFontPadding(false);
                                // The initial text is the raw resource; the formatted size message
                                // replaces it when the cover is shown.
                                tipText.setText(ResourceUtils.getIdentifier(tipContext, "tt_video_without_wifi_tips", "string"));
                                tipText.setTextColor(Color.parseColor("#cacaca"));
                                tipText.setTextSize(2, 14.0F);
                                tipLayout.addView(tipText);
                                CenteredLayout playContainer = new CenteredLayout(tipContext);
                                int playContainerId = ViewIds.trafficTipPlay;
                                playContainer.setId(playContainerId);
                                RelativeLayout.LayoutParams playContainerParams = new RelativeLayout.LayoutParams(-2, -2);
                                // The play control sits below the tip text (rule 3) and is also
                                // centered (rule 13).
                                playContainerParams.addRule(3, tipTextId);
                                playContainerParams.addRule(13);
                                playContainer.setLayoutParams(playContainerParams);
                                tipLayout.addView(playContainer);
                                AdImageView playImage = new AdImageView(tipContext);
                                playImage.setId(ViewIds.trafficTipPlayImage);
                                int playSize = SdkUtils.dipToPixels(tipContext, 44.0F);
                                RelativeLayout.LayoutParams playImageParams = new RelativeLayout.LayoutParams(playSize, playSize);
                                playImageParams.addRule(15);
                                playImage.setLayoutParams(playImageParams);
                                playImage.setImageDrawable(ResourceUtils.getDrawable(tipContext, "tt_new_play_video"));
                                playImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                playContainer.addView(playImage);
                                // Stored on the binding before being added to the container, so
                                // the lookups and visibility checks that follow all use this same
                                // view.
                                binding.tipView = tipLayout;
                                tipLayout.setLayoutParams(tipParams);
                                ((CenteredLayout) binding.container).addView((VideoOverlayView) binding.tipView);
                                binding.tipTextView = (TextView) ((VideoOverlayView) binding.tipView).findViewById(tipTextId);
                                View playView = ((VideoOverlayView) binding.tipView).findViewById(playContainerId);
                                // With the clickable flag, the play control gets an
                                // ActionClickListener bound to the binding; otherwise any listener
                                // is removed and clicks are disabled.
                                if (this.trafficTipClickable) {
                                    playView.setClickable(true);
                                    playView.setOnClickListener(new ActionClickListener(binding, 5));
                                } else {
                                    playView.setOnClickListener(null);
                                    playView.setClickable(false);
                                }
                            }
                            // The video info is refreshed on every call, even when the cover
                            // already existed.
                            binding.videoInfo = videoInfo;
                            View currentTip = (VideoOverlayView) binding.tipView;
                            // Only acts when the cover is missing or not VISIBLE (0), so a cover
                            // already on screen is not shown again and the video is not paused
                            // again.
                            if (currentTip == null || currentTip.getVisibility() != 0) {
                                if ((BaseVideoLayout) binding.videoLayout != null) {
                                    AdViewState bindingState = (AdViewState) binding.viewState;
                                    if (bindingState != null) {
                                        // Leaves fullscreen first if the bound view state reports
                                        // it, then pauses the bound layout with reason 1.
                                        if (bindingState.isFullscreen()) {
                                            ((BaseVideoLayout) binding.videoLayout).toggleFullscreen();
                                        }
                                        ((BaseVideoLayout) binding.videoLayout).pauseForReason(1);
                                    }
                                }
                                NativeAdInfo tipVideoInfo = (NativeAdInfo) binding.videoInfo;
                                if (tipVideoInfo != null) {
                                    View hiddenTip = (VideoOverlayView) binding.tipView;
                                    if (hiddenTip != null && (Context) binding.context != null && hiddenTip.getVisibility() != 0) {
                                        AdViewState shownState = (AdViewState) binding.viewState;
                                        if (shownState != null) {
                                            shownState.onTrafficTipShown();
                                        }
                                        Object[] formatArgs = new Object[1];
                                        // Rounds the size up to whole units of 1,048,576. A
                                        // videoSize of 5,000,000 gives 4.77, rounded up to 5.
                                        double sizeInMb = Math.ceil(tipVideoInfo.videoSize * 1.0 / 1.048576E06);
                                        String template = ResourceUtils.getString((Context) binding.context, "tt_video_without_wifi_tips");
                                        // The rounded value goes in as a Float argument to
                                        // String.format, so the template must accept one
                                        // floating-point argument.
                                        formatArgs[0] = Double.valueOf(sizeInMb).floatValue();
                                        String tipMessage = String.format(template, formatArgs);
                                        SdkUtils.setVisibility(0, (VideoOverlayView) binding.tipView);
                                        TextView tipTextView = (TextView) binding.tipTextView;
                                        // An empty formatted message leaves the previous text in
                                        // place.
                                        if (tipTextView != null && !TextUtils.isEmpty(tipMessage)) {
                                            tipTextView.setText(tipMessage);
                                        }
                                        Log.i("VideoTrafficTipLayout", "showTrafficTipCover: ");
                                        View shownTip = (VideoOverlayView) binding.tipView;
                                        // bringToFront runs only once the cover is actually
                                        // visible, lifting it above its sibling views in the
                                        // container.
                                        if (shownTip != null && shownTip.getVisibility() == 0) {
                                            View frontTip = (VideoOverlayView) binding.tipView;
                                            if (frontTip != null) {
                                                frontTip.bringToFront();
                                                Log.i("VideoTrafficTipLayout", "showTrafficTipCover: bringToFront");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (newState == 4) {
                // State 4 only marks playback as not playing and hides the cover; it does not
                // resume the video.
                this.playing = false;
                AdViewState viewState = this.viewState;
                if (viewState != null) {
                    PlayerBinding binding = viewState.trafficTipLayout;
                    if (binding != null) {
                        View tipView = (VideoOverlayView) binding.tipView;
                        if (tipView != null) {
                            tipView.setVisibility(8);
                        }
                    }
                }
            }
        }

        // Runs for every changed state, including those where the traffic-tip handling was
        // skipped.
        Reference playCallbackRef = this.weakPlayCallback;
        NativeAdView playCallback = playCallbackRef != null ? (NativeAdView) playCallbackRef.get() : null;
        if (playCallback != null) {
            playCallback.onVideoStateChanged();
        }
    }

    /**
     * Records the position on the material and on this layout, then pushes the position and a
     * computed percent to the view state. After that it informs the progress reporter and the
     * material's progress callback. Reporter failures are logged and swallowed so the material
     * callback still runs; a failure in the view state or in the callback reaches the caller.
     */
    public final void updateProgress(long currentPosition, long duration) {
        MaterialMeta material = this.material;
        material.setPlayedPosition(currentPosition);
        this.currentPosition = currentPosition;
        this.duration = duration;
        this.viewState.setProgress(currentPosition, duration);
        int percent = ProgressCalculator.calculatePercent(currentPosition, duration);
        this.viewState.setProgressPercent(percent);

        try {
            ProgressReporter reporter = this.progressReporter;
            if (reporter != null) {
                reporter.onProgress(currentPosition, duration);
            }
        } catch (Throwable e) {
            AdLog.error(this.logTag, "onProgressUpdate error: ", e);
        }

        ProgressCallbackHolder callbackHolder = material.getProgressCallbackHolder();
        if (callbackHolder != null) {
            ProgressCallback callback = callbackHolder.callback;
            if (callback != null) {
                callback.onProgress(currentPosition, duration, this.mediaPlayer);
            }
        }
    }

    /**
     * Returns the view state's player view only while the device configuration is portrait (1); in
     * landscape, or without a view state, it returns null.
     */
    public final PortraitPlayerView getPortraitPlayerView() {
        if (this.context.getResources().getConfiguration().orientation == 1) {
            AdViewState viewState = this.viewState;
            if (viewState != null) {
                return (PortraitPlayerView) viewState.playerView;
            }
        }
        return null;
    }

    /**
     * A paused engine is resumed by posting a PostRunnable, or by queueing pendingPost when the
     * view is detached. An engine that is not paused is started at currentPosition with
     * targetWidth. A null engine skips straight to the pending-play check, which calls
     * handlePendingPlay whenever pendingPlay is set.
     */
    public final void resumePendingPlay() {
        VideoEngine engine = this.videoEngine;
        if (engine != null) {
            if (engine.isPaused()) {
                if (this.attached) {
                    // Posted at the front of the queue so the resume runs before any work already
                    // waiting on this handler.
                    this.handler.postAtFrontOfQueue(new PostRunnable(this, 1));
                } else {
                    PostRunnable pendingPost = this.pendingPost;
                    // While detached, the stored pendingPost waits in pendingTasks instead;
                    // release clears this list.
                    this.pendingTasks.add(pendingPost);
                }
            } else {
                this.videoEngine.startAt(this.currentPosition, false, this.targetWidth);
            }
        }

        if (this.pendingPlay.get()) {
            this.handlePendingPlay();
        }
    }

    /**
     * Hides the overlays and switches the view state to its playing display before resuming, so
     * the UI shows playback even when the resume itself is deferred.
     */
    @Override
    public final void resumePlayback() {
        AdViewState viewState = this.viewState;
        if (viewState != null) {
            viewState.hideOverlays();
        }

        AdViewState currentState = this.viewState;
        if (currentState != null) {
            currentState.showPlaying();
        }

        this.resumePendingPlay();
    }

    /**
     * Frees the engine and nulls it, so a later playVideo builds a fresh one; this part runs even
     * when cleanupEnabled is false. The rest resets or clears the views, drops queued handler
     * messages and pending tasks, and unregisters the network listener if portrait mode registered
     * it.
     */
    @Override
    public final void release() {
        VideoEngine engine = this.videoEngine;
        if (engine != null) {
            engine.release();
            this.videoEngine = null;
        }

        if (!this.cleanupEnabled) {
            return;
        }

        // Embedded ads keep their view state and only drop the cover and background bitmaps; every
        // other type gets a full reset to the material.
        if (!"embeded_ad".equals(this.adType)) {
            this.viewState.reset(this.material);
        } else {
            AdViewState viewState = this.viewState;
            ImageView coverImage = viewState.coverImageView;
            if (coverImage != null) {
                coverImage.setImageBitmap(null);
            }

            ImageView backgroundImage = viewState.backgroundImageView;
            if (backgroundImage != null) {
                backgroundImage.setImageBitmap(null);
            }
        }

        // A null token removes every callback and message on this handler, including resume posts
        // made by resumePendingPlay.
        this.handler.removeCallbacksAndMessages(null);
        this.pendingTasks.clear();
        // Uses the same mode and networkAware conditions as registration in playVideo;
        // networkRegistered is cleared before the listener is removed.
        if (this.portrait && this.networkRegistered && this.networkAware) {
            this.networkRegistered = false;
            NetworkChangeListener listener = this.networkListener;
            if (listener == null) {
                Object lock = AppUtils.listenerLock;
            } else {
                AppUtils.networkListeners.remove(listener);
            }
        }
    }

    /**
     * Reports a play-end event at most once, and only when pendingPlay is set and nothing was
     * reported yet. It then calls release and finally releases the media player wrapper, which
     * release itself leaves alone.
     */
    @Override
    public final void destroy() {
        if (!this.reported && this.pendingPlay.get()) {
            VideoStatsEvent event = new VideoStatsEvent();
            event.setCurrentPosition(this.currentPosition);
            event.setDuration(this.getDuration());
            event.percent = this.getPlayPercent();
            // The event type is fixed at 3 for this report; setting reported afterwards stops a
            // second report from a later destroy.
            event.eventType = 3;
            event.paused = this.isVideoPaused();
            VideoStatsReporter.reportPlayEnd(this.viewState, event, this.statsListener);
            this.reported = true;
        }

        this.release();
        MediaPlayerWrapper player = this.mediaPlayer;
        if (player != null) {
            player.release();
        }
    }

    /**
     * Starts a session. If an engine already exists, it reports the double call and returns true
     * without doing anything. It returns false on an empty video URL or when dispatching throws,
     * and true once the play task has been run or queued.
     */
    @Override
    public final boolean playVideo(SessionConfig video) {
        if (this.videoEngine != null) {
            AppHelper.reportError("", "twice playVideoUrl", new IllegalStateException());
            return true;
        }
        boolean empty = TextUtils.isEmpty(video.getVideoUrl());
        String logTag = this.logTag;
        if (empty) {
            AdLog.debug(logTag, "[video] play video stop , because no video info");
            return false;
        }
        // Clears released so onPlayerStateChanged resumes its traffic-tip handling for the new
        // session.
        this.released = false;
        video.getVideoUrl();
        this.setSessionConfig(video);
        AdViewState viewState = this.viewState;
        SessionConfig config = this.sessionConfig;
        // The start is reported before the engine exists, using the config just stored.
        VideoStatsReporter.reportPlayStart(this.material, viewState, config);

        MediaPlayerWrapper player = this.mediaPlayer;
        if (player != null) {
            // Mute is applied directly on the main thread; from other threads a VolumeTask is
            // posted to the main handler. Errors from prepare or setVolume are ignored, so
            // playback setup continues.
            if (ThreadChecker.isMainThread()) {
                if ((MediaPlayer2) player.mediaPlayer != null) {
                    try {
                        player.prepare(null, null);
                        ((MediaPlayer2) player.mediaPlayer).setVolume(false, 0.0F);
                    } catch (Throwable ignored) {
                    }
                }
            } else {
                MainHandlerHolder.getHandler().post(new VolumeTask(player, false, 0.0F));
            }
        }

        // Resumable types keep a positive saved position; otherwise the session's startPosition is
        // used. For example, a resumable type with currentPosition 5000 and startPosition 0 keeps
        // 5000, while a non-resumable type drops to 0.
        if (!StringUtils.isResumableType(this.adType) || this.currentPosition <= 0L) {
            this.currentPosition = video.startPosition;
        }

        long startPosition = video.startPosition;
        // A non-positive start means a fresh play, so the end-of-play report flag and pendingPlay
        // are reset. A positive start overrides currentPosition and raises maxPosition if it lies
        // further along.
        if (startPosition <= 0L) {
            this.reported = false;
            this.pendingPlay.set(false);
        } else {
            this.currentPosition = startPosition;
            this.maxPosition = Math.max(this.maxPosition, startPosition);
        }

        AdViewState currentState = this.viewState;
        if (currentState != null) {
            currentState.hideOverlays();
            if (this.startCount2 == 0) {
                this.viewState.showCoverImage();
            }

            AdViewState sizeState = this.viewState;
            int videoWidth = video.width;
            int videoHeight = video.height;
            sizeState.videoWidth = videoWidth;
            sizeState.videoHeight = videoHeight;
            sizeState.setMuted(this.muted);
            AdViewState layoutState = this.viewState;
            int width = video.width;
            int height = video.height;
            // A width of -1 is replaced by the screen width, so such a video still gets a measured
            // layout.
            if (width == -1) {
                width = SdkUtils.getScreenWidth(layoutState.context);
            }

            // Non-positive widths other than -1 skip all container sizing and leave the layout
            // params untouched.
            if (width > 0) {
                layoutState.containerWidth = width;
                // Unless the size is fixed or the player is fullscreen, the height comes from the
                // video's aspect ratio, clamped between two dimen resources. Fixed or fullscreen
                // layouts take the session height as given.
                if (!layoutState.fixedSize && !layoutState.isFullscreen()) {
                    int dimensionPixelSize;
                    if (layoutState.videoWidth > 0 && layoutState.videoHeight > 0) {
                        dimensionPixelSize = layoutState.context.getResources()
                                .getDimensionPixelSize(ResourceUtils.getIdentifier(layoutState.context,
                                        "tt_video_container_maxheight", "dimen"));
                        int minHeight = layoutState.context.getResources()
                                .getDimensionPixelSize(ResourceUtils.getIdentifier(layoutState.context,
                                        "tt_video_container_minheight", "dimen"));
                        // Example: a width of 1080 and a 1920x1080 video give scale 0.5625 and
                        // scaledHeight 607. With a max of 700 and a min of 200 the height is 607;
                        // a value over 700 stays at 700, and one under 200 becomes 200.
                        float scale = width * 1.0F / layoutState.videoWidth;
                        int scaledHeight = (int) (layoutState.videoHeight * scale);
                        // Keep the scaled height within the container's min/max
                        if (scaledHeight <= dimensionPixelSize) {
                            if (scaledHeight < minHeight) {
                                dimensionPixelSize = minHeight;
                            } else {
                                dimensionPixelSize = scaledHeight;
                            }
                        }
                    } else {
                        // An unknown video size yields 0, which the check below does not write, so
                        // the current height is kept.
                        dimensionPixelSize = 0;
                    }

                    layoutState.containerHeight = dimensionPixelSize;
                } else {
                    layoutState.containerHeight = height;
                }

                int layoutWidth = layoutState.containerWidth;
                int layoutHeight = layoutState.containerHeight;
                ViewGroup.LayoutParams params = layoutState.rootView.getLayoutParams();
                // Only MATCH_PARENT (-1), WRAP_CONTENT (-2) or positive sizes are written; any
                // other value leaves that dimension as it was.
                if (layoutWidth == -1 || layoutWidth == -2 || layoutWidth > 0) {
                    params.width = layoutWidth;
                }

                if (layoutHeight == -1 || layoutHeight == -2 || layoutHeight > 0) {
                    params.height = layoutHeight;
                }

                layoutState.rootView.setLayoutParams(params);
            }
        }

        // Creates the engine lazily and attaches playerListener before any task is dispatched to
        // it.
        if (this.videoEngine == null) {
            this.videoEngine = new DefaultVideoEngine();
            this.videoEngine.setListener(this.playerListener);
        }

        this.preparePlay();

        try {
            VideoEngine engine = this.videoEngine;
            // A destroyed engine is skipped, yet the method still goes on and returns true.
            if (!engine.destroyed) {
                engine.config = video;
                engine.playOptions = engine.playOptions;
                engine.runTask(new DispatchTask(engine, 16, video));
            }
            this.lastPlayTime = System.currentTimeMillis();
            // The spinner ends up VISIBLE (0) after this pair of calls.
            this.viewState.setLoadingVisibility(8);
            this.viewState.setLoadingVisibility(0);
            DelayedPlayTask delayedPlayTask = new DelayedPlayTask(this, 0);
            // Playback starts now only when the surface is ready and the view is attached;
            // otherwise the task waits in pendingTasks, which release clears.
            if (this.viewState.surfaceReady && this.attached) {
                delayedPlayTask.run();
            } else {
                this.pendingTasks.add(delayedPlayTask);
            }

            // Registration uses the application context rather than the view's context;
            // networkRegistered is set first, so repeated calls register only once.
            if (this.portrait && !this.networkRegistered && this.networkAware) {
                Context applicationContext = CommonUtils.getAppContext().getApplicationContext();
                this.networkRegistered = true;
                AppUtils.registerNetworkListener(this.networkListener, applicationContext);
            }
            return true;
        } catch (Exception e) {
            AdLog.debug(logTag, "[video] invoke NativeVideoController#playVideo cause exception :".concat(String.valueOf(e)));
            return false;
        }
    }

    /**
     * No engine means nothing happens. A playing engine is paused and the view shows the play
     * button. A paused engine is resumed through resumePendingPlay; one that is neither playing
     * nor paused restarts from currentPosition after mute is reapplied.
     */
    @Override
    public final void togglePlayPause() {
        VideoEngine engine = this.videoEngine;
        if (engine == null) {
            return;
        }

        if (engine.isPlaying()) {
            this.pauseVideo();
            this.viewState.showPauseState(true);
            this.viewState.showPlayButton();
            return;
        }

        if (!this.videoEngine.isPaused()) {
            AdViewState viewState = this.viewState;
            if (viewState != null) {
                // Mute is reapplied to the view state before restarting, so its state matches this
                // layout's muted flag.
                viewState.setMuted(this.muted);
            }

            this.playFrom(this.currentPosition);
            AdViewState currentState = this.viewState;
            if (currentState != null) {
                currentState.showPauseState(false);
                return;
            }
        } else {
            AdViewState viewState = this.viewState;
            if (viewState != null) {
                viewState.hideOverlays();
            }

            // Overlays are hidden first so the paused display does not stay on top while the
            // engine resumes.
            this.resumePendingPlay();
            AdViewState currentState = this.viewState;
            if (currentState != null) {
                currentState.showPauseState(false);
            }
        }
    }
}
