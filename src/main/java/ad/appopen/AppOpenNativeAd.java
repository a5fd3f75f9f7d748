/*
 * Shows an app-open ad through an AdView in place of the base manager's own layout by overriding
 * its hooks. buildAdView computes a target size from the window, builds an AdRequest2 with it,
 * creates the AdView wired to the host listener and adds it to fill the given container. The
 * layout id, extra JSON, rendering, click binding and custom countdown overrides all dereference
 * adView, so each of them needs buildAdView to have run first. bindClickListeners attaches
 * separate listeners for general clicks and creative clicks and registers both with AdEventLogger.
 */
package ad.appopen;

import app.ads.callbacks2.AdRequest2;
import app.material.MaterialMeta;
import app.openad.OpenAdBannerView;
import app.openad.OpenAdSplashView;
import util.SdkUtils;
import app.bridge.AppHub;
import app.bridge.CreativeClickCallback;
import app.proxy.AdContainer;
import app.proxy.ProxyHandler;

import stats.TimingInfo;
import event.AdEventLogger;
import app.view.AdView;
import adhost.AdListener;
import app.util.AdLog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import org.json.JSONObject;

public final class AppOpenNativeAd extends AppOpenAdNativeManager {
    /**
     * When true, countdown updates go to the base class display; when false, which is the default,
     * they go to the AdView.
     */
    public boolean useDefaultCountdown;
    /**
     * Set by buildAdView and null until then; release checks for null, but the other overrides do
     * not.
     */
    public AdView adView;

    public AppOpenNativeAd(Activity activity, MaterialMeta materialMeta, FrameLayout frameLayout, AdListener nativeExpressVideoListener, int i, boolean z, TimingInfo timeoutInfo) {
        super(activity, materialMeta, frameLayout, nativeExpressVideoListener, i, z, timeoutInfo);
    }

    @Override
    public int getCustomLayoutId() {
        return adView.getDynamicShowType();
    }

    @Override
    public JSONObject buildExtraJson(JSONObject json) {
        return adView.fillExtraJson(json, adModel);
    }

    @Override
    public void bindClickListeners() {
        AdView view = adView;
        Context context = activity;
        // The general click listener is built with the activity, while the creative listener below
        // gets the application context.
        OpenAdBannerView clickListener = new OpenAdBannerView(context, adModel, adConfig);
        clickListener.bindView(view);
        AdEventLogger.register(context.getApplicationContext(), adModel, clickListener);
        AdEventLogger.attach(clickListener, adModel);
        adView.setClickListener(clickListener);
        OpenAdSplashView creativeListener = new OpenAdSplashView(context.getApplicationContext(), adModel, adConfig);
        creativeListener.bindView(adView);
        AdEventLogger.register(context.getApplicationContext(), adModel, creativeListener);
        AdEventLogger.attach(creativeListener, adModel);
        adView.setClickCreativeListener(creativeListener);
        // A creative click also calls back into this manager through CreativeClickCallback.
        creativeListener.clickCallback = new CreativeClickCallback(this);
        adView.setBackupListener(new ProxyHandler(this, 8));
    }

    @Override
    public void updateSkipCountdown(int i, int length, boolean z) {
        if (useDefaultCountdown) {
            super.updateSkipCountdown(i, length, z);
        } else {
            // The remaining seconds are passed to the view as text, together with length.
            adView.setSkipCountdown(String.valueOf(i), length);
        }
    }

    @Override
    public void buildAdView(FrameLayout frameLayout) {
        Activity activity = this.activity;
        Window window = activity.getWindow();
        int i = adState;
        View decorView = window.getDecorView();
        // Usable size is the decor size minus the left or top padding counted twice, which assumes
        // equal padding on both sides; for example, a 1080 wide decor with 20 left padding gives
        // 1040.
        float width = decorView.getWidth() - (decorView.getPaddingLeft() * 2);
        float height = decorView.getHeight() - (decorView.getPaddingTop() * 2);
        Context context = window.getContext();
        float[] sizes = new float[2];
        sizes[0] = SdkUtils.dpToPx(context, width);
        sizes[1] = SdkUtils.dpToPx(context, height);
        width = sizes[0];
        // A side under 10, such as a zero width before the decor is laid out, makes the code use
        // the real screen size minus the status bar height instead.
        if (width < 10.0f || sizes[1] < 10.0f) {
            int statusBarHeight = SdkUtils.dpToPx(window.getContext(), SdkUtils.getStatusBarHeight());
            Context windowContext = window.getContext();
            float screenHeight = SdkUtils.dpToPx(windowContext, ((Integer) SdkUtils.getRealScreenSize(windowContext).second).intValue());
            float screenWidth = SdkUtils.dpToPx(windowContext, ((Integer) SdkUtils.getRealScreenSize(windowContext).first).intValue());
            // 使两边的大小关系与当前方向一致
            if ((screenHeight > screenWidth) != (i == 1)) {
                float sum = screenHeight + screenWidth;
                screenWidth = sum - screenWidth;
                screenHeight = sum - screenWidth;
            }
            // The status bar height is taken off the height when adState is 1 and off the width
            // otherwise.
            if (i == 1) {
                screenHeight -= (float) statusBarHeight;
            } else {
                screenWidth -= (float) statusBarHeight;
            }
            sizes = new float[]{screenWidth, screenHeight};
        }
        // Whichever path produced the sizes, they are reordered so that adState 1 gives width <=
        // height and any other value gives width >= height.
        float max = Math.max(sizes[0], sizes[1]);
        float min = Math.min(sizes[0], sizes[1]);
        if (i == 1) {
            sizes[0] = min;
            sizes[1] = max;
        } else {
            sizes[0] = max;
            sizes[1] = min;
        }
        Pair pair = new Pair(Float.valueOf(sizes[0]), Float.valueOf(sizes[1]));
        MaterialMeta materialMeta = this.adModel;
        String slotId = adModel.getSlotId();
        AdRequest2 adRequest2 = new AdRequest2();
        adRequest2.preload = true;
        adRequest2.muted = false;
        adRequest2.adType = 0;
        adRequest2.slotId = slotId;
        adRequest2.adCount = 1;
        adRequest2.autoPlay = true;
        adRequest2.imageWidth = 640;
        adRequest2.imageHeight = 320;
        // A non-positive width falls back to a 640x320 express size; the height is not checked on
        // its own.
        if (((Float) pair.first).floatValue() <= 0.0f) {
            adRequest2.expressWidth = 640;
            adRequest2.expressHeight = 320;
        } else {
            adRequest2.expressWidth = ((Float) pair.first).floatValue();
            adRequest2.expressHeight = ((Float) pair.second).floatValue();
        }
        adRequest2.extraInfo = "";
        adRequest2.mediaExtra = null;
        adRequest2.userId = "defaultUser";
        adRequest2.orientation = 0;
        adRequest2.preload = true;
        adRequest2.muted = false;
        adRequest2.extraParams = null;
        new Bundle();
        adRequest2.flags = 0;
        // The ad's debug info is printed only when AdLog.debug is on.
        if (AdLog.debug) {
            materialMeta.printDebugInfo();
        }
        AdView view = new AdView(this.activity, this.adModel, adRequest2, "open_ad", true);
        view.isAppOpen = true;
        this.adView = view;
        // The host listener is given to the view in two roles, as top listener and as express
        // video listener proxy.
        view.setTopListener(this.host);
        view.setExpressVideoListenerProxy(this.host);
        view.setExpressInteractionListener(new AppHub(this, 8));
        materialMeta.resetVideo();
        // -1 for both sides is MATCH_PARENT, so the AdView fills the container.
        frameLayout.addView(this.adView, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public void bindAdData() {
        // Rendering is left entirely to the AdView built by buildAdView.
        adView.render();
    }

    @Override
    public void release() {
        // The base release runs first; afterwards the AdView, if one was built, is destroyed.
        super.release();
        AdContainer adContainer = this.adView;
        if (adContainer != null) {
            adContainer.destroy();
        }
    }
}
