/*
 * Implements many unrelated callback interfaces in one class, covering web messages, ad and
 * initialization events, billing results, menus and navigation, window insets, loaders and image
 * results. Each callback works on the shared target field, cast to the type that callback expects,
 * so an instance only serves the callbacks whose type matches what was stored; the other casting
 * callbacks fail with ClassCastException. Methods that serve more than one role branch on kind.
 * onDone and onFailed count down the AtomicInteger that the MaterialGroup constructor seeds with
 * the number of pending images.
 */
package app.webview;

import ad.InterstitialAdManager;

import app.task.AdRegistry;

import app.ads.shimmer.AdController;

import adevents.AdListener;

import adformats.AdEntry;

import adviews.AdViewFlipper;

import app.recorder.RecorderUtils;

import android.animation.AnimatorSet;
import android.app.Application;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import app.ads.AdView;
import app.concurrent.ExecutorFuture;
import app.material.MaterialGroup;
import app.material.MaterialMeta;
import app.material.PlayableWebCallback;
import app.tasks2.AnalyticsContainer;
import app.tasks2.TrafficTipHolder;

import appbar.ActionBarHost;
import appbar.ListOwner;

import assets.ConfigHolder;
import assets.FrameSink;

import audio.InterstitialAdRequest;

import banners.BannerLoader;

import fragment.ResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity;
import com.google.android.gms.internal.ads.mD;
import com.google.android.gms.internal.ads.yv;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import app.listener.ListenerContract;

import data.DataSource;

import defaults.SharedHelper;

import ad.appopen.AppOpenAdNativeManager;

import util.SdkUtils;

import handlers.EventHandler;

import app.hint.HintContainer;

import imageviews.AnimatedImageView;

import images.MediaPlayer2;

import interaction.ViewCallback;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.interfaces.InitAdListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.model.RewardModel;
import io.weldero.mobile.ads.pub.WeldeRoAd;
import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import layout.MeasuredSize;

import app.callback2.CompletionListener;

import loader.HttpUrlModelLoader;

import loaders.AssetLoader;
import loaders.AssetOpener;
import loaders.DelayedPlayTask;
import loaders.Loader;
import loaders.MultiFactory;

import app.callback.Logger2;

import menu.MenuCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;

import nativeviews.BaseImageTarget;
import nativeviews.ImageTarget;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import app.proxy.AdContainer;

import ports.ValueHolder;

import proxies.PeerFactory;

import ad.dispatch.AdInstance;

import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.SplashActivityTQC;

import render.AdRenderHandle;

import app.navigation.AppRoot;

import runtime.SettingsContext;

import app.ui.MainFragment;

import settings.SettingsData;
import settings.SettingsTransform;

import snapshots.StateSnapshot;

import state.ListenerHolder;

import storage.Store;

import common.MultiRoleHolder;

import tools.SupportUtils;

import tracking.PlayableTracker;
import tracking.Supplier;

import ads.adapter.AdsManager2;
import app.util.LibraryInternals;

import units.AdUnitConfig;
import units.UnitCallback;

import androidx.core.view.OnApplyWindowInsetsListener;
import viewcompat.ViewCompatHelper;
import androidx.core.view.WindowInsetsCompat;

import webkit.MessageListener;
import webkit.MessagePayload;

import widgets.AnimatedLayout;

public final class CallbackAdapter implements WebMessageListenerBoundaryInterface, Logger2, CompletionListener,
        ResultCallback, IUnityAdsInitializationListener, MenuCallback, yv, MeasuredSize, ViewCallback,
        AdShowedListener, ListenerContract, DelayedPlayTask, AssetOpener, HintContainer, Supplier, EventHandler,
        AnalyticsContainer, ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener, UnitCallback {
    /**
     * Chooses the branch in methods with several roles: 7 sends onNavigationItemSelected down the
     * bottom navigation path and makes onPanelPrepared do nothing, 2 makes onFinished handle a
     * landing page, 1 picks the animated image path in onResult and 15 makes createLoader build an
     * asset loader.
     */
    public final int kind;
    /**
     * The object the callbacks act on; each method casts it to its own expected type, so it must
     * hold the right kind of object before that callback fires.
     */
    public Object target;

    /**
     * Sets only kind; target stays null until another constructor or a caller assigns it.
     */
    public CallbackAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    private final void logFailure(int level, String tag, Throwable throwable) {
    }

    private final void logWarning(int level, String tag, Throwable throwable) {
    }

    private final void onOptionsChanged(MenuBuilder menuBuilder) {
    }

    @Override
    public final void log(int level, String tag, Throwable throwable) {
        int i = this.kind;
    }

    /**
     * Counts one pending item as finished; onFailed decrements the same counter, so success and
     * failure both bring it down.
     */
    public void onDone(AdView value) {
        ((AtomicInteger) target).decrementAndGet();
    }

    @Override
    public final void hide() {
        // Stops the alpha animation and any view animation on both children; each is null-checked
        // because the layout may not have created it.
        AnimatedLayout layout = (AnimatedLayout) target;
        AnimatorSet mAlphaAnimation = layout.animatorSet;
        if (mAlphaAnimation != null) {
            mAlphaAnimation.cancel();
        }
        View view = layout.secondView;
        if (view != null) {
            view.clearAnimation();
        }
        View view2 = layout.firstView;
        if (view2 != null) {
            view2.clearAnimation();
        }
    }

    @Override
    public Object createState() {
        // Builds a fresh snapshot from the holder's current source and store on each call.
        ListenerHolder holder = (ListenerHolder) target;
        return new StateSnapshot((DataSource) holder.source, (Store) holder.store);
    }

    @Override
    public ViewGroup getContainer() {
        return (AnimatedLayout) target;
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        ActivityResult result = (ActivityResult) obj;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
        Intent data = result.getData();
        // The response code is read from the result intent through a billing library helper; the
        // intent itself may be null, as the extras branch below allows for.
        int responseCode = com.google.android.gms.internal.play_billing.h_2.a(data, "ProxyBillingActivityV2").c;
        // The receiver is optional; when it is absent the codes are only checked and logged.
        ResultReceiver receiver = activity.e;
        if (receiver != null) {
            Bundle extras;
            if (data == null) {
                extras = null;
            } else {
                extras = data.getExtras();
            }
            receiver.send(responseCode, extras);
        }

        int resultCode = result.getResultCode();
        // Logged when the dialog did not end with RESULT_OK (-1) or the billing code is not 0; for
        // example a cancelled dialog, resultCode 0, is logged even when responseCode is 0.
        if (resultCode != -1 || responseCode != 0) {
            String tag = "ProxyBillingActivityV2";
            String message = "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode;
            com.google.android.gms.internal.play_billing.h_2.c(tag, message);
        }

        // Finishes the proxy activity whatever the codes were, after the receiver, if any, has
        // been told.
        activity.finish();
    }

    @Override
    public void onEventReceived(String origin, String name, Bundle params) {
        // Only events with a null or empty origin are accepted and any other origin throws;
        // accepted params are logged as "_err" under origin "auto" with the current time, and the
        // name argument is not passed on.
        if (!TextUtils.isEmpty(origin)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        else {
            ((TrafficTipHolder) target).logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        // Advertises array buffer messages, which onPostMessage reads as payload type 1.
        return new String[] { "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER" };
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap weakHashMap = ViewCompatHelper.registry;
        // Insets are stored only when the bar fits system windows; otherwise null is stored, so
        // switching the setting later still counts as a change.
        WindowInsetsCompat newInsets = appBarLayout.getFitsSystemWindows() ? windowInsets : null;
        // Work happens only when the insets differ from the stored ones, which avoids a relayout
        // on every dispatch.
        if (!Objects.equals(LibraryInternals.get(appBarLayout, "lastInsets"), newInsets)) {
            LibraryInternals.set(appBarLayout, "lastInsets", newInsets);
            // The bar draws only when it has a status bar foreground and a top inset above zero.
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && LibraryInternals.<Integer>call(appBarLayout, "getTopInset") > 0));
            appBarLayout.requestLayout();
        }
        // The insets are passed on unchanged, not consumed.
        return windowInsets;
    }

    @Override
    public void onPanelPrepared(MenuBuilder menuBuilder) {
        // Kind 7 ignores the call; other kinds report the panel closed when the toolbar menu is
        // showing, or else report it opened only if onPreparePanel accepts the menu, both with
        // panel id 108.
        int i = this.kind;
        switch (i) {
            case 7:
                break;
            default:
                ActionBarHost actionBar = (ActionBarHost) this.target;
                boolean menuShowing = actionBar.decor.toolbar.isMenuShowing();
                ListOwner callback = actionBar.callback;
                if (menuShowing) {
                    callback.onPanelClosed(108, menuBuilder);
                    break;
                }
                if (callback.onPreparePanel(0, (View) null, menuBuilder)) {
                    callback.onMenuOpened(108, menuBuilder);
                }
                break;
        }
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public Object createAnalytics() {
        Application application = (Application) ((AdRenderHandle) target).instance;
        return new PlayableTracker(application);
    }

    @Override
    public boolean onNavigationItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        BottomNavigationView.OnNavigationItemSelectedListener listener;
        boolean mutated;
        int i = this.kind;
        switch (i) {
            case 7:
                BottomNavigationView navigationView = (BottomNavigationView) this.target;
                mutated = false;
                // Without a selection listener the item is not handled and false is returned.
                listener = LibraryInternals.get(navigationView, "selectedListener");
                if (listener != null) {
                    AppRoot appRoot = (AppRoot) listener;
                    InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
                    MainActivityTQC activity = interstitialAdManager.activity;
                    // An interstitial is tried first when the manager has an activity and is
                    // enabled, and only once the interval has passed: with lastShownTime 10000,
                    // interval 30000 and now 35000, 25000 is short of 30000 and no ad is shown.
                    if (activity != null && interstitialAdManager.enabled)
                    {
                        long lcurrenttime = System.currentTimeMillis();
                        long maxInternalInter = InterstitialAdManager.getInterval();
                        if (lcurrenttime - interstitialAdManager.lastShownTime >= maxInternalInter) {
                            WeldeRoAdManager.getAdController().show(activity, "YOUR_AD_UNIT_ID", null, new MultiRoleHolder(interstitialAdManager, 9, activity));
                        }
                    }
                    // Three menu ids select pager pages 1, 0 and 2; any other id leaves the page
                    // as it is but still returns true.
                    int itemId = menuItem.getItemId();
                    MainFragment fragment = (MainFragment) appRoot.owner;
                    if (itemId == 2131362536) {
                        fragment.binding.viewPager.setCurrentItem(1);
                    } else if (menuItem.getItemId() == 2131362820) {
                        fragment.binding.viewPager.setCurrentItem(0);
                    } else if (menuItem.getItemId() == 2131362630) {
                        fragment.binding.viewPager.setCurrentItem(2);
                    }
                    mutated = true;
                }
                return mutated;
            default:
                // Kinds other than 7 never handle navigation selections.
                return false;
        }
    }

    /**
     * Closes the host whatever item index or view was clicked.
     */
    @Override
    public final void onClick(int index, View view) {
        ((AppOpenAdNativeManager) target).host.close();
    }

    @Override
    public void onFinished() {
        // Kind 2 handles a landing page; every other kind starts the layout's animator set.
        int i = this.kind;
        switch (i) {
            case 2:
                break;
            default:
                ((AnimatedLayout) target).animatorSet.start();
                return;
        }
        TTPlayableLandingPageActivity landingPage = (TTPlayableLandingPageActivity) target;
        // Nothing is sent when the activity is finishing or the page is not playable; otherwise
        // queued messages with what 2 are removed before the message built by k(1, 0) is sent.
        if (!landingPage.isFinishing()) {
            if (PlayableWebCallback.isPlayable(landingPage.w)) {
                Handler handler = landingPage.x;
                handler.removeMessages(2);
                handler.sendMessage(TTPlayableLandingPageActivity.k(1, 0));
            }
        }
    }

    @Override
    public final void onAdClicked() {
        // Forwarded only when a listener is set, and the listener is cast to
        // InterstitialAdRequest.
        AdListener listener = ((AdViewFlipper) this.target).adListener;
        if (listener != null) {
            ((InterstitialAdRequest) listener).onAdClicked();
        }
    }

    @Override
    public void onAdHide(RewardModel rewardModel) {
        int launchCount = SplashActivityTQC.DEFAULT_VALUE;
        SplashActivityTQC splashActivityTQC = (SplashActivityTQC) target;
        // Hiding the ad moves the splash on to the main screen; the reward model is not read.
        splashActivityTQC.navigateToMain();
    }

    @Override
    public void onAdLoaded() {
        mD holder;
        // Reads the ad unit config from d, the loaded ad from c and the registry from e, then
        // caches the ad under the config key, replacing any earlier entry for that key.
        holder = (mD) target;
        AdUnitConfig adUnitConfig = (AdUnitConfig) holder.d;
        AdEntry ad = (AdEntry) holder.c;
        ((ConcurrentHashMap) ((AdRegistry) holder.e).cache).put(adUnitConfig.key, ad);

    }

    @Override
    public void onAdShowed() {
        SplashActivityTQC homeActivity = (SplashActivityTQC) target;
        // The navigated flag is set before logging, so it holds even if analytics fails.
        homeActivity.navigated = true;
        Log.d("SplashActivityTQC", "loadingAd: Ad showed successfully");
        try {
            // The analytics instance is created lazily and kept in a static field for later calls.
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            FirebaseAnalytics firebaseAnalytics = RecorderUtils.analytics;
            firebaseAnalytics.logEvent(
                    "show_ad_splash",
                    new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError the cached instance is dropped, so the next call tries
            // getInstance again; other exceptions are only printed.
            RecorderUtils.analytics = null;
        }
    }

    @Override
    public void onError(ErrorCode errorCode) {
        // Errors are only logged here; no navigation happens.
        Log.d("SplashActivityTQC", "onError: " + errorCode);
    }

    @Override
    public final void onInitializationComplete() {
        WeldeRoAd weldeRoAd = (WeldeRoAd) target;
        // Counts completed initializations, then passes initListener on as it is. It may be null,
        // as onInitializationFailed shows.
        weldeRoAd.loadCount++;
        weldeRoAd.tryInit(weldeRoAd.initListener);
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // Reports INIT_ERROR to the listener when one is set; the initialization error and message
        // are not passed on.
        InitAdListener listener = ((WeldeRoAd) target).initListener;
        if (listener != null) {
            listener.onError(ErrorCode.INIT_ERROR);
        }
    }

    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        // Each port handle is cast to the port boundary interface and wrapped in its own
        // ValueHolder of kind 6.
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) SupportUtils.castTo(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] portsFromMessage = webMessage.getPorts();
        ValueHolder[] ports = new ValueHolder[portsFromMessage.length];
        int idx = 0;
        while (idx < portsFromMessage.length) {
            InvocationHandler portHandler = portsFromMessage[idx];
            ValueHolder port = new ValueHolder(6, false);
            port.value = (WebMessagePortBoundaryInterface) SupportUtils.castTo(WebMessagePortBoundaryInterface.class, portHandler);
            ports[idx] = port;
            idx++;
        }
        MessagePayload payload;
        // With typed payload support the payload type decides how the data is read; otherwise the
        // message data is read as a string.
        if (WebViewFeatures.messagePayload.isSupported()) {
            WebMessagePayloadBoundaryInterface wmpbi = (WebMessagePayloadBoundaryInterface) SupportUtils.castTo(WebMessagePayloadBoundaryInterface.class, LibraryInternals.<InvocationHandler>call(webMessage, "getMessagePayload"));
            // Type 0 carries a string, type 1 an array buffer.
            int v = wmpbi.getType();
                if (v != 0) {
                    if (v != 1) {
                        // An unknown payload type leaves payload null, so the message is dropped
                        // below without reaching the listener.
                        payload = null;
                    } else {
                        byte[] bytes = wmpbi.getAsArrayBuffer();
                        payload = new MessagePayload(bytes);
                    }
                } else {
                    String s = wmpbi.getAsString();
                payload = new MessagePayload(s);
                }
        } else {
            String s = webMessage.getData();
            payload = new MessagePayload(s);
        }

        if (payload == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface wmrpbi = (JsReplyProxyBoundaryInterface) SupportUtils.castTo(JsReplyProxyBoundaryInterface.class, replyProxy);
        // The reply proxy's peer comes from getOrCreatePeer, with PeerFactory supplying one when
        // needed, and the message is then handed to the MessageListener target.
        ReplyProxy replyProxyInner = (ReplyProxy) wmrpbi.getOrCreatePeer(new PeerFactory(wmrpbi, 3));
        ((MessageListener) target).onPostMessage(view, payload, sourceOrigin, isMainFrame, replyProxyInner);

    }

    @Override
    public ConfigHolder createAssetLoader(AssetManager mgr, String path) {
        // Builds a new FrameSink for the given manager and path on every call, with 1 as its third
        // argument.
        return new FrameSink(mgr, path, 1);
    }

    /**
     * Decrements the same counter as onDone, so a failed item counts as finished too; the code and
     * message are not used.
     */
    @Override
    public void onFailed(int i, String str) {
        ((AtomicInteger) target).decrementAndGet();
    }

    @Override
    public void onVolumeChanged(float currentVolume, float lastVolume) {
        // Order: apply the volume, set the player muted only when the new volume is zero or less,
        // then refresh the sound state.
        AdViewFlipper flipper = (AdViewFlipper) target;
        flipper.applyVolume(currentVolume, lastVolume);
        AdContainer webAdContainer = flipper.player;
        if (webAdContainer != null) {
            // A volume of 0f mutes the player and 0.3f unmutes it; the step is skipped when there
            // is no player.
            webAdContainer.setSoundMute(currentVolume <= 0f);
        }
        flipper.refreshSoundState();
    }
    /**
     * Stores the active ad first, then notifies the last request's listener only if the instance
     * was already loaded before this call: a null ad reports LOADED_ERROR, any other ad reports
     * onLoaded.
     */
    public final void setLoadState(AdController adStatus, boolean isLoaded) {
        AdInstance instance = (AdInstance) this.target;
        instance.activeAd = adStatus;

    if (instance.loaded) {
        if (adStatus == null) {
            AdRequest adRequest = instance.lastRequest;
            if (adRequest != null) {
                AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();
                if (adLoaderListener != null) {
                    adLoaderListener.onError(ErrorCode.LOADED_ERROR);
                }
            }
        } else {
            AdRequest adRequest2 = instance.lastRequest;
            if (adRequest2 != null) {
                AdLoaderListener adLoaderListener = adRequest2.getAdLoaderListener();
                if (adLoaderListener != null) {
                    adLoaderListener.onLoaded();
                }
            }
        }
    }
    // The flag is updated last so the check above sees the previous state: starting unloaded,
    // setLoadState(ad, true) notifies nobody, and a following setLoadState(null, false) reports
    // LOADED_ERROR.
    instance.loaded = isLoaded;
    }

    public SettingsData parseSettings(JSONObject json) throws JSONException {
        // A missing or non-integer settings_version throws JSONException to the caller.
        int version = json.getInt("settings_version");
        SettingsTransform transform;
        // Only version 3 gets its own transform; every other version is logged and parsed with the
        // default one.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", (Throwable) null);
            transform = new SharedHelper();
        } else {
            transform = new AdsManager2();
        }

        return transform.parse((SettingsContext) target, json);
    }
    /**
     * Sets kind through the main constructor, then the target the callbacks will cast.
     */
    public CallbackAdapter(Object target, int kind) {
        this(kind, false);
        this.target = target;
    }
    @Override
    public Loader createLoader(MultiFactory multiFactory) {
        // Kind 15 builds an asset loader over the AssetManager target and passes this adapter,
        // which also implements AssetOpener; other kinds build an HTTP URL loader over an
        // AdRenderHandle target.
        int kind = this.kind;
        switch (kind) {
            case 15:
                AssetManager assetManager = (AssetManager)this.target;
                return new AssetLoader(assetManager, 0, this);
            default:
                return new HttpUrlModelLoader((AdRenderHandle) this.target);
        }
    }

    @Override
    public void onResult(MediaPlayer2 icon) {
        int i = this.kind;
        switch (i) {
            // Kind 1 expects image bytes and an animated flag; any failure while reading them or
            // updating the view is swallowed.
            case 1: {
                Object imageUrl;
                boolean dynamicCorners;
                try {
                    imageUrl = icon.data;
                    // Data that is not a byte array, null included, is ignored.
                    if (!(imageUrl instanceof byte[])) {
                        return;
                    }
                    dynamicCorners = icon.animated;
                }
                catch(Throwable exception) {
                    return;
                }
                AnimatedImageView image = (AnimatedImageView)target;
                try {
                    // Animated data is loaded as a repeating animation; otherwise it is decoded
                    // into a drawable.
                    if (dynamicCorners) {
                        image.loadAnimation((byte[])imageUrl);
                        image.setRepeatConfig(true);
                    }
                    else {
                        image.setImageDrawable(SdkUtils.createDrawable((byte[])imageUrl));
                    }
                }
                catch(Throwable exception) {
                    // A failed image update is ignored.
                }
               
                return;
            }
            default: {
                // Other kinds set the bytes only when the target's view is an ImageView, passing
                // the target's width and height along.
                Object imageUrl = icon.data;
                if (imageUrl instanceof byte[]) {
                    BaseImageTarget imageTarget = (ImageTarget) target;
                    View adContentView = imageTarget.view;
                    if (adContentView instanceof ImageView) {
                        byte[] imageBytes = (byte[])imageUrl;
                        SupportUtils.setImageBytes((ImageView)adContentView, imageBytes, imageTarget.targetWidth, imageTarget.targetHeight);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onDoneObject(Object obj) {
        // Casts the finished object to AdView and delegates to onDone, which counts it down.
        onDone((AdView) obj);
    }
    
    public CallbackAdapter(int kind) {
        this(kind, false);
        // Kind 17 starts with a fresh AdRenderHandle as target; every other kind starts with an
        // empty ConcurrentHashMap.
        switch(kind) {
            case 17:
                this.target = new AdRenderHandle(15);
                break;
            default:
                this.target = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
        }
    }

    @Override
    public ExecutorFuture createBanner() {
        BannerLoader loader = (BannerLoader) this.target;
        // Loads a BANNER unit with the loader's config and an empty Bundle, and returns the load
        // task's result cast to ExecutorFuture.
        return (ExecutorFuture) loader.load(loader.config, null, "BANNER", null, null, new Bundle()).task.getResult();
    }

    public CallbackAdapter(MaterialGroup webMessageAdapter) {
        // Uses kind 12 and ends by setting target to a pending counter.
        this(12, false);
        new AtomicBoolean(false);
        int pending = 0;
        // For example, materials of null, one skipped, one with an image and one without give a
        // count of 1; a group with no materials leaves pending at 0.
        if (webMessageAdapter.hasMaterials()) {
            // Counts the materials that are not skipped and have an image.
            int count = 0;
            int i = 0;

            for(int length = webMessageAdapter.materials.size(); i < length; ++i) {
                MaterialMeta meta = (MaterialMeta) webMessageAdapter.materials.get(i);
                if (meta != null && !PlayableWebCallback.isSkipped(meta) && meta.getImage() != null) {
                    ++count;
                }
            }

            pending = count;
        }

        // onDone and onFailed decrement this counter as each image finishes.
        this.target = new AtomicInteger(pending);
    }
 
}
