/*
 * Builds the fullscreen interstitial content: an express interaction view is configured from the
 * presenter, the ad material and remote settings, given a banner layout chosen by aspect ratio and
 * orientation, and its root view is added to the supplied frame. bindView then sets up the button
 * bar and endcard bar, with one path for sequence 2 materials, one for end-card materials and one
 * for the rest. isFullScreen and isVideoReady both answer with the material's end-card type, and
 * each call to getClickListener wraps this controller in a new AppRoot.
 */
package app.ad.controller;

import app.report.ViewIds;
import util.SdkUtils;
import app.report.AdCache;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.core.settings.r_2;

import app.util3.CommonUtils;
import app.util4.AppUtils;

import app.material.MaterialMeta;

import app.loading.AdPresenter;

import ads.express.ExpressInteractionView;
import ads.express.BarController;
import ads.express.ExpressClickListener;

import ads.video.controls.VideoControlsState;
import ads.video.controls.VideoControlsView;

import app.ad.view.DownloadBannerView;
import app.ad.view.CoverOverlayView;

import click.AppRoot;

public final class InterstitialAdController
extends AdPageController {
    /**
     * Set by attachContent; null until it runs.
     */
    public ExpressInteractionView interactionView;
    public videoctl.VideoController videoController;

    /**
     * True only when the material has not timed out and its rating is not exactly 100.0f; the
     * float compare is exact, so 99.99f passes.
     */
    public static boolean hasValidPlayable(MaterialMeta materialMeta) {
        return !materialMeta.isTimeout() && materialMeta.getRating() != 100.0f;
    }

    @Override
    public final void attachContent(FrameLayout frameLayout) {
        AdPresenter adPresenter = (AdPresenter)this.controller;
        ExpressInteractionView expressInteractionView = new ExpressInteractionView(adPresenter.activity);
        // Several fields set here (source, orientation, showBackup, interactive) are overwritten
        // further down, so the later values are the ones the view keeps.
        expressInteractionView.source = "embeded_ad";
        expressInteractionView.showBackup = true;
        expressInteractionView.interactive = true;
        expressInteractionView.setTag("tt_express_backup_fl_tag_26");
        expressInteractionView.orientation = 1;
        expressInteractionView.activity = adPresenter.activity;
        this.interactionView = expressInteractionView;
        expressInteractionView.setDownloadListener(this.pageTracker);
        // Re-reads the field, which holds the same instance just stored.
        expressInteractionView = this.interactionView;
        float f2 = adPresenter.ratio;
        int n3 = adPresenter.orientation;
        expressInteractionView.ratio = f2;
        expressInteractionView.orientation = n3;
        expressInteractionView.ad = this.ad;
        expressInteractionView.source = "fullscreen_interstitial_ad";
        expressInteractionView.widthValue = this.width;
        expressInteractionView.heightValue = this.height;
        expressInteractionView.interactive = r_2.T().M(String.valueOf(0));
        // showBackup depends on the mode n2 read through r_2.T().p0(0): 3 turns it off; 1 keeps it
        // on when AdCache.isFresh(n4); 2 when n4 is 5 or it is fresh or stale; 5 when fresh or
        // stale. Any other mode leaves the value set earlier in this method.
        int n2 = r_2.T().p0(0);
        if (3 == n2) {
            expressInteractionView.showBackup = false;
        } else {
            // n4 is only read when the mode is not 3.
            int n4 = AppUtils.getValue(CommonUtils.getAppContext(), 60000L);
            if (1 == n2 && AdCache.isFresh(n4)) {
                expressInteractionView.showBackup = true;
            } else if (2 == n2) {
                if (n4 == 5) {
                    expressInteractionView.showBackup = true;
                } else if (AdCache.isFresh(n4)) {
                    expressInteractionView.showBackup = true;
                } else if (AdCache.isStale(n4)) {
                    expressInteractionView.showBackup = true;
                }
            } else if (5 == n2 && (AdCache.isFresh(n4) || AdCache.isStale(n4))) {
                expressInteractionView.showBackup = true;
            }
        }
        // Pixel sizes come from the dip width and height copied from this controller, converted
        // with the view's activity.
        expressInteractionView.widthPx = SdkUtils.dipToPixels(expressInteractionView.activity, expressInteractionView.widthValue);
        expressInteractionView.heightPx = SdkUtils.dipToPixels(expressInteractionView.activity, expressInteractionView.heightValue);
        // Banner layout is picked from the aspect ratio (scaled by 1000) and the orientation
        n2 = (int)(expressInteractionView.ratio * 1000.0f);
        // The ratio is truncated, not rounded: 2/3 gives 666.67 and so 666, 16/9 gives 1777.78 and
        // so 1777, while 0.6659 gives 665 and matches nothing. Portrait (orientation 1) maps 666
        // to banner style 2, 1000 to 0 and 1777 to 7, each followed by setupBar, and 1500 to the
        // cover overlay.
        if (expressInteractionView.orientation == 1) {
            if (n2 != 666) {
                if (n2 != 1000) {
                    if (n2 != 1500) {
                        if (n2 != 1777) {
                            // Unmatched portrait ratios are coerced to 0.562 and get style 5
                            // without the bar.
                            expressInteractionView.setRatio(0.562f);
                            expressInteractionView.bannerView = new DownloadBannerView(expressInteractionView.activity, null, 5);
                            expressInteractionView.attachView(expressInteractionView.bannerView);
                            expressInteractionView.setupBanner();
                        } else {
                            expressInteractionView.bannerView = new DownloadBannerView(expressInteractionView.activity, null, 7);
                            expressInteractionView.attachView(expressInteractionView.bannerView);
                            expressInteractionView.setupBanner();
                            expressInteractionView.setupBar();
                        }
                    } else {
                        // The 1500 layout uses the cover overlay instead of a download banner and
                        // wires clicks by hand: container, image and text go through
                        // bindViewClick, and the extra view found by id gets an
                        // ExpressClickListener with variant 1.
                        expressInteractionView.bannerView = new CoverOverlayView(expressInteractionView.activity, null);
                        expressInteractionView.attachView(expressInteractionView.bannerView);
                        expressInteractionView.container = (FrameLayout)expressInteractionView.bannerView.findViewById(ViewIds.coverContainerId);
                        ImageView imageView = (ImageView)expressInteractionView.bannerView.findViewById(ViewIds.coverImageId);
                        TextView textView = (TextView)expressInteractionView.bannerView.findViewById(ViewIds.coverTextId);
                        View view = expressInteractionView.bannerView.findViewById(520093739);
                        expressInteractionView.attachViews(expressInteractionView.container, imageView);
                        textView.setText((CharSequence)expressInteractionView.getDescription());
                        expressInteractionView.bindViewClick((View)expressInteractionView.container);
                        expressInteractionView.bindViewClick((View)imageView);
                        expressInteractionView.bindViewClick((View)textView);
                        view.setOnClickListener((View.OnClickListener)new ExpressClickListener(expressInteractionView, 1));
                    }
                } else {
                    expressInteractionView.bannerView = new DownloadBannerView(expressInteractionView.activity, null, 0);
                    expressInteractionView.attachView(expressInteractionView.bannerView);
                    expressInteractionView.setupBanner();
                    expressInteractionView.setupBar();
                }
            } else {
                expressInteractionView.bannerView = new DownloadBannerView(expressInteractionView.activity, null, 2);
                expressInteractionView.attachView(expressInteractionView.bannerView);
                expressInteractionView.setupBanner();
                expressInteractionView.setupBar();
            }
        } else if (n2 != 562) {
            if (n2 != 666) {
                if (n2 != 1000) {
                    if (n2 != 1500) {
                        // Unmatched non-portrait ratios are coerced to 1.777 and get style 6
                        // without the bar.
                        expressInteractionView.setRatio(1.777f);
                        expressInteractionView.bannerView = new DownloadBannerView(expressInteractionView.activity, null, 6);
                        expressInteractionView.attachView(expressInteractionView.bannerView);
                        expressInteractionView.setupBanner();
                    } else {
                        expressInteractionView.bannerView = new DownloadBannerView(expressInteractionView.activity, null, 3);
                        expressInteractionView.attachView(expressInteractionView.bannerView);
                        expressInteractionView.setupBanner();
                    }
                } else {
                    expressInteractionView.bannerView = new DownloadBannerView(expressInteractionView.activity, null, 0);
                    expressInteractionView.attachView(expressInteractionView.bannerView);
                    expressInteractionView.setupBanner();
                    expressInteractionView.setupBar();
                }
            } else {
                expressInteractionView.bannerView = new DownloadBannerView(expressInteractionView.activity, null, 1);
                expressInteractionView.attachView(expressInteractionView.bannerView);
                expressInteractionView.setupBanner();
                expressInteractionView.setupBar();
            }
        } else {
            expressInteractionView.bannerView = new DownloadBannerView(expressInteractionView.activity, null, 4);
            expressInteractionView.attachView(expressInteractionView.bannerView);
            expressInteractionView.setupBanner();
            expressInteractionView.setupBar();
        }
        // Added only after the chosen banner is attached, so the frame receives the finished root.
        frameLayout.addView((View)this.interactionView.getInteractionStyleRootView());
    }

    @Override
    public final void bindView() {
        // The endcard bar's top and bottom are hidden (GONE) on every path; what follows depends
        // on the material.
        BarController barController = this.endcardView;
        barController.setTopVisibility(8);
        barController.setBottomVisibility(8);
        MaterialMeta materialMeta = this.ad;
        // Sequence 2 materials get a template built with false, no sound or skip button and no
        // endcard area.
        if (materialMeta.getSeq() == 2) {
            this.buttonBar.prepareTemplate(false);
            this.buttonBar.setShowSound(false);
            this.buttonBar.setShowSkip(false);
            barController.setEndcardVisibility(8);
            return;
        }
        // Otherwise the template follows isDirty, and the sound and skip buttons appear only for
        // end-card materials, which also hide the endcard area and stop here.
        this.buttonBar.prepareTemplate(materialMeta.isDirty());
        this.buttonBar.setShowSound(MaterialMeta.isEndCardType(materialMeta));
        this.buttonBar.setShowSkip(MaterialMeta.isEndCardType(materialMeta));
        if (MaterialMeta.isEndCardType(materialMeta)) {
            barController.setEndcardVisibility(8);
            return;
        }
        // For other materials, when the button bar's stream holds a controls view, its progress
        // bar and replay view become INVISIBLE and the controls are marked hidden before the
        // endcard area is shown (VISIBLE).
        VideoControlsState videoControlsState = (VideoControlsState)this.buttonBar.stream;
        VideoControlsView videoControlsView;
        if (videoControlsState != null && (videoControlsView = videoControlsState.view) != null) {
            videoControlsView.progressBar.setWidth(20);
            videoControlsView.progressBar.setVisibility(4);
            videoControlsView.replayView.setVisibility(4);
            videoControlsView.controlsHidden = true;
        }
        barController.setEndcardVisibility(0);
    }

    @Override
    public final boolean isFullScreen() {
        // Same predicate as isVideoReady, so the two always agree.
        return MaterialMeta.isEndCardType(this.ad);
    }

    @Override
    public final boolean isVideoReady() {
        return MaterialMeta.isEndCardType(this.ad);
    }

    @Override
    public final AppRoot getClickListener() {
        return new AppRoot(this);
    }

    public InterstitialAdController(AdPresenter adPresenter) {
        super(adPresenter);
    }
}
