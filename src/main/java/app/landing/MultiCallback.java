/*
 * Adapts one object to many callback interfaces: menu and panel changes on a window delegate or
 * toolbar, dislike choices, analytics breadcrumbs, consent and remote-config completion, ad clicks
 * and rewards, image results and hashing of integer option values. Each instance holds a target
 * set at construction, and each callback casts it to the one type it needs, so only callbacks
 * matching that target work without a ClassCastException. The kind field is read only by the
 * constructor, toString and onResult; elsewhere the interface method the caller uses decides the
 * behaviour.
 */
package app.landing;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.T_2;

import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.RewardModel;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import weldero.io.irecorder.ScreenCaptureApplication;

import ad.appopen.AppOpenAdNativeManager;
import ad.util2.AdHelper;
import ad.util2.StateListener;
import ad.widget.BannerAdView;
import adcallback.AdInteractionListener;
import adconfig.AdConfig;
import ads.view.ViewEventCallback;
import analytics.EventReceiver;
import app.mirevel.ComponentWrapper;
import app.ads.adapters.RewardAdAdapter;
import app.ads.callbacks2.DislikeOption;
import app.ads.client.MultiTypeHelper;
import app.ads.dislike.DislikeListener;
import app.ads.dislike.DislikeManager;
import app.ads.shimmer.AdController;
import app.callback.Logger2;
import app.core2.TaggedHolder;
import app.util.AppHelper;
import app.webview.CallbackAdapter;
import appconfig.ConfigLoader;
import audio.InterstitialAdRequest;
import clicks.AdClickListener;
import crash.BreadcrumbHandler;
import crash.CrashController;
import crash.CrashCore;
import crash.LogTask;
import delegate.PanelState;
import delegate.WindowDelegate;
import endcard.LoadState;
import endcardsession.EndCardSession;
import endcardview.EndCardHost;
import events.AdEventType;
import fetch.Fetcher;
import fetch.UriFetcher;
import fragment.HostFragment;
import fragment.ResultCallback;
import kotlin.jvm.functions.Function1;
import futures.CompleterAttacher;
import futures.ResultCompleter;
import images.MediaPlayer2;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import menuhost.MenuEntry;
import modelload.Loader;
import modelload.LoaderFactory;
import modelload.LoaderRegistry;
import modelload.UriFetcherFactory;
import modelload.UriLoader;
import nativead.NativeAdView;
import options.KeyUpdater;
import registry.ReceiverRegistrar;
import report.CipherUtil;
import request.RequestHolder;
import result.EmptyResult;
import result.Outcome;
import kotlin.jvm.internal.Lambda;
import runtime.NullChecks;
import app.util3.DislikeResultHandler;
import app.util.LibraryInternals;

/**
 * Callback adapters whose behaviour is selected by {@link #kind} or fixed by the constructor.
 */
public final class MultiCallback implements StateListener, DislikeListener, Logger2, OnCompleteListener, AdClickListener, CompleterAttacher, LoaderFactory, UriFetcherFactory, com.google.android.gms.common.internal.e_2, KeyUpdater, MenuPresenter.Callback, ResultCallback, UserMessagingPlatform.OnConsentFormLoadFailureListener, MenuBuilder.Callback, EventReceiver, ReceiverRegistrar, ViewEventCallback {
    /**
     * Values that matter here: 15 gives update() its buffer, 17 adds the fragment to toString, 5
     * selects the app-open branch of onResult, and 11 marks the function wrapper.
     */
    public final int kind;
    /**
     * Not final because register() swaps in a breadcrumb handler after construction.
     */
    public Object target;

    /**
     * Leaves target null; onEvent and the kind 5 branch of onResult check for that, and register()
     * can supply a handler later, while the other callbacks dereference target without a check.
     */
    public MultiCallback(int kind, boolean skipInit) {
        this.kind = kind;
    }

    public MultiCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                // update() rewrites this buffer for every value, and 4 bytes is exactly one int;
                // other kinds get a placeholder Object.
                this.target = ByteBuffer.allocate(4);
                break;
            default:
                this.target = new Object();
        }
    }

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCallback(Function1 function) {
        this.kind = 11;
        this.target = (Lambda) function;
    }

    private void logError(int priority, String message, Throwable error) {
    }

    private void logWarning(int priority, String message, Throwable error) {
    }

    @Override
    public void log(int priority, String message, Throwable error) {
    }

    @Override
    public Object attach(ResultCompleter completer) {
        // The completer goes to the wrapped function, and its return value is passed back
        // unchanged.
        return ((Function1) (Lambda) target).invoke(completer);
    }
    @Override
    public void onStateChanged(int state) {
        TTLandingPageActivity landingPageActivity = (TTLandingPageActivity) target;
        // The fourth argument is u minus y, so with u at 5000 and y at 1200 the report gets 3800;
        // the state is passed as given.
        CipherUtil.reportLanding(landingPageActivity.w, landingPageActivity.v.get(), landingPageActivity.y.get(), landingPageActivity.u.get() - landingPageActivity.y.get(), state, "landingpage", landingPageActivity.n);
    }

    /**
     * Cancelling and closing (onClose) both end in showIfNeeded on the same manager.
     */
    @Override
    public void onCancel() {
        ((DislikeManager) target).showIfNeeded();
    }

    @Override
    public void onCloseMenu(MenuBuilder menuModel, boolean allMenusAreClosing) {
        // A submenu is mapped to its root, so the lookup below finds the panel that owns the whole
        // menu tree.
        MenuBuilder rootMenu = menuModel.getRootMenu();
        boolean isSubMenu = rootMenu != menuModel;
        if (isSubMenu) {
            menuModel = rootMenu;
        }
        WindowDelegate windowDelegate = (WindowDelegate) target;
        PanelState[] panels = windowDelegate.panels;
        // A null panel array counts as empty, and the scan stops at the first panel holding that
        // root; with no match nothing is closed.
        int length = panels != null ? panels.length : 0;
        int index = 0;
        PanelState panel;
        while (true) {
            if (index >= length) {
                panel = null;
                break;
            }
            panel = panels[index];
            if (panel != null && panel.menu == menuModel) {
                break;
            }
            index++;
        }
        if (panel != null) {
            // For a submenu the panel menu is closed first and the panel then closed with true,
            // whatever allMenusAreClosing says; a root menu passes the caller's flag through.
            if (isSubMenu) {
                windowDelegate.closePanelMenu(panel.featureId, panel, rootMenu);
                windowDelegate.closePanel(panel, true);
            } else {
                windowDelegate.closePanel(panel, allMenusAreClosing);
            }
        }
    }

    @Override
    public void onEvent(Bundle bundle, String name) {
        BreadcrumbHandler breadcrumbHandler = (BreadcrumbHandler) target;
        if (breadcrumbHandler != null) {
            try {
                // For an empty bundle named x the breadcrumb is $A${"name":"x","parameters":{}}.
                String breadcrumb = "$A$:".concat(buildEventJson(bundle, name));
                CrashCore core = breadcrumbHandler.core;
                // core and controller must be non-null: getClass() throws NullPointerException,
                // which the JSONException handler does not catch.
                core.getClass();
                CrashController controller = core.controller;
                controller.getClass();
                // The time is milliseconds since core.startTime, not wall-clock time, and the
                // write runs on the controller's worker rather than the calling thread.
                LogTask logTask = new LogTask(controller, System.currentTimeMillis() - core.startTime, breadcrumb);
                controller.worker.submit(logTask);
            } catch (JSONException unused) {
                // An unencodable value drops only this breadcrumb.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void onClose() {
        ((DislikeManager) target).showIfNeeded();
    }

    @Override
    public void onOptionSelected(DislikeOption option) {
        DislikeManager dislikeManager = (DislikeManager) target;
        // The field is read again before onFinished, so if onSelected clears it the finish call is
        // skipped; with no callback neither runs.
        DislikeResultHandler interaction = dislikeManager.dislikeCallback;
        if (interaction != null) {
            interaction.onSelected(option.value);
        }
        DislikeResultHandler interaction2 = dislikeManager.dislikeCallback;
        if (interaction2 != null) {
            interaction2.onFinished();
        }
    }

    @Override
    public void register(BreadcrumbHandler breadcrumbHandler) {
        this.target = breadcrumbHandler;
        // Written only when the tag is loggable at level 3, which is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Integer num = (Integer) value;
        // A null value adds nothing to the digest, not even its key bytes.
        if (num == null) {
            return;
        }
        messageDigest.update(keyBytes);
        // The buffer is shared, so resetting and writing it are locked together; without
        // position(0) a second putInt would overflow the 4-byte buffer. The int is written
        // big-endian, so 1 adds the bytes 00 00 00 01 after the key.
        synchronized ((ByteBuffer) target) {
            ((Buffer) target).position(0);
            messageDigest.update(((ByteBuffer) target).putInt(num.intValue()).array());
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuModel) {
        Toolbar toolbar = (Toolbar) target;
        // Providers prepare the menu only while the overflow menu is closed; the
        // CopyOnWriteArrayList iterator walks a snapshot, so providers added during dispatch are
        // not seen.
        if (!toolbar.isOverflowMenuShowing()) {
            Iterator it = ((CopyOnWriteArrayList<MenuEntry>) LibraryInternals.get(LibraryInternals.get(toolbar, "mMenuHostHelper"), "mMenuProviders")).iterator();
            while (it.hasNext()) LibraryInternals.call(((T_2) ((MenuEntry) it.next())).a, "dispatchPrepareOptionsMenu", new Class<?>[]{Menu.class}, menuModel);
        }
        CallbackAdapter callbackAdapter = LibraryInternals.get(toolbar, "mMenuBuilderCallback");
        if (callbackAdapter != null) callbackAdapter.onPanelPrepared(menuModel);
    }
    /**
     * Clears the loading flag before reporting, then sends the time since session.startTime on the
     * elapsedRealtime clock: a start of 10000 and a reading of 13200 report 3200.
     */
    public void reportLoadTimeout(String cachedPath) {
        LoadState loader = ((EndCardHost) target).loader;
        ((EndCardSession) loader.payload).loading.set(false);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        EndCardSession session = (EndCardSession) loader.payload;
        AdHelper.sendEndcardLoadFail(
                session.adData, session.label, elapsedRealtime - session.startTime, 3000, cachedPath, null
        );
    }
    @Override
    public Fetcher build(Uri uri) {
        // Each URI gets a new fetcher bound to the content resolver kept in target.
        return new UriFetcher((ContentResolver) target, uri, 1);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem menuItem) {
        CallbackAdapter callbackAdapter = LibraryInternals.get((Toolbar) target, "mMenuBuilderCallback");
        // Returns what the callback adapter returns, or false when there is none.
        return callbackAdapter != null && callbackAdapter.onNavigationItemSelected(menuModel, menuItem);
    }

    @Override
    public void onViewEvent(int eventType, View view) {
        NativeAdView nativeAdView = (NativeAdView) target;
        // Event type and view are ignored: any view event with a listener counts as a click, and
        // that listener must be an InterstitialAdRequest.
        AdInteractionListener listener = nativeAdView.listener;
        if (listener != null) {
            InterstitialAdRequest interstitialAdRequest = (InterstitialAdRequest) listener;
            interstitialAdRequest.onAdClicked();
        }
    }

    @Override
    public void o() {

    }

    @Override
    public void onAdClicked() {
        // Recorded as a Click event on the primary adapter with no extra data.
        MultiTypeHelper helper = (MultiTypeHelper) target;
        AdEventType eventType = AdEventType.Click;
        ((RewardAdAdapter) helper.primary).trackEvent(eventType, null);
    }

    @Override
    public void onComplete(Task task) {
        // The task's outcome is not checked; both static flags are read from remote config whether
        // the task succeeded or failed.
        ConfigLoader configLoader = (ConfigLoader) target;
        AdConfig.changeAds = ((ScreenCaptureApplication) configLoader.application).remoteConfig.getFlag("isChangeAds13092024");
        AdConfig.openAdsEnabled = ((ScreenCaptureApplication) configLoader.application).remoteConfig.getFlag("is_on_openads");
    }
    /**
     * A load failure goes to the dismissal listener with its error, so both outcomes are handled
     * in one place.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) target).onConsentFormDismissed(formError);
    }

    public void notifyRewardResult(String rewardName, int rewardType, String error, boolean isRewarded) {
        AdController nativeAdBase = ((RewardAdAdapter) ((MultiTypeHelper) target).primary);
        // A rewarded result gives the listener a RewardModel of name and type; otherwise, after
        // the error is passed to NullChecks, it gets null. Without a listener nothing is
        // delivered.
        if (isRewarded) {
            AdShowedListener adShowedListener = nativeAdBase.showedListener;
            if (adShowedListener != null) {
                NullChecks.checkNotNullValue(rewardName, "getRewardName(...)");
                adShowedListener.onAdHide(new RewardModel(rewardName, rewardType));
                return;
            }
            return;
        }
        NullChecks.checkNotNullParam(error, "errorMsg");
        AdShowedListener adShowedListener2 = nativeAdBase.showedListener;
        if (adShowedListener2 != null) {
            adShowedListener2.onAdHide(null);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 17 appends the fragment's own toString between "{fragment=" and "}".
            case 17: {
                return super.toString() + "{fragment=" + (HostFragment) target + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuModel) {
        // Only a root menu reaches the window callback, and only while the action bar is enabled
        // and the delegate is not destroyed; true is returned in every case.
        if (menuModel == menuModel.getRootMenu()) {
            WindowDelegate windowDelegate = (WindowDelegate) target;
            if (windowDelegate.actionBarEnabled) {
                Window.Callback callback = windowDelegate.window.getCallback();
                if (callback != null && !windowDelegate.destroyed) {
                    callback.onMenuOpened(108, menuModel);
                }
            }
        }
        return true;
    }
    public static Outcome buildDisabledResult(AppHelper appHelper) {
        new TaggedHolder(23, (byte) 0);
        appHelper.getClass();
        new HashMap<>();
        throw null;
    }

    public EmptyResult getDefaultResult(RequestHolder requestHolder) {
        // The holder's value must be non-null, since getClass() throws on null; the same
        // EmptyResult instance is returned every time.
        requestHolder.value.getClass();
        requestHolder.value.getClass();
        return EmptyResult.INSTANCE;
    }

    @Override
    public Loader create(LoaderRegistry registry) {
        return new UriLoader(this);
    }

    @Override
    public void onResult(MediaPlayer2 result) {
        // Both branches act only when data and meta are non-null, and treat data as a Bitmap.
        switch (kind) {
            case 5: {
                Object obj = result.data;
                if (result.meta != null && obj != null) {
                    ComponentWrapper componentWrapper = (ComponentWrapper) target;
                    if (componentWrapper != null) {
                        Bitmap bitmap2 = (Bitmap) obj;
                        // The activity is held weakly, so an image arriving after it was collected
                        // or while it finishes is dropped.
                        if (((WeakReference) componentWrapper.secondary).get() != null && !((Activity) ((WeakReference) componentWrapper.secondary).get()).isFinishing()) {
                            AppOpenAdNativeManager.bindBackgroundImage((AppOpenAdNativeManager) componentWrapper.primary, bitmap2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Bitmap bitmap = (Bitmap) result.data;
                if (bitmap != null && result.meta != null) {
                    BannerAdView bannerAdView = (BannerAdView) target;
                    bannerAdView.container.setBackground(new BitmapDrawable(bannerAdView.getResources(), bitmap));
                    return;
                }
                return;
            }
        }
    }
    /**
     * Copies each bundle entry as is: name open with count=2 gives
     * {"name":"open","parameters":{"count":2}}; put throws JSONException for values such as a NaN
     * double.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        Iterator<String> it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            jSONObject2.put(next, bundle.get(next));
        }
        jSONObject.put("name", name);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }
}
