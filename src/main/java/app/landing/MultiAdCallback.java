/*
 * One class plays many unrelated callback roles, chosen by the final kind field set in each
 * constructor. The generic fields owner, payload and registered are reinterpreted per role. In the
 * load roles, SDK success or failure is forwarded to an ad adapter together with the AdRequest and
 * a reload flag; Unity banner and load listeners do the same for Unity adapters. Other roles
 * include an activity-lifecycle tracker guarded by owner as a lock, a once-only error reporter, a
 * broadcast-receiver holder, a request set and list, a future-completion callback and an end-card
 * click handler. Fields are cast without checks, so a method must only be called on an instance
 * built for its role.
 */
package app.landing;

import ad.util2.AdHelper;
import app.ads.adapters.PangleOpenAdapter;
import app.ads.adapters.MultiTypeInterstitialAd;
import app.ads.adapters.PangleNativeAdapter;
import app.ads.adapters.RewardAdAdapter;
import adsconfig.AdsSettings;
import adclient.LoadError;
import adutil.AdExecutors;
import adutil.ClientLog;
import animation.api.DrawableContent;
import app.ads.LoadedInterstitialAd;
import app.ads.LoadedRewardedAd;
import app.listener.ListenerContract;
import app.material.MaterialMeta;
import app.util2.CommonUtils;
import binding.LanguageBinding;
import bridge.WebViewBridge;
import checks.ParamChecks;
import component.ViewCallback;
import component.ViewGroupComponent;
import endcard.EndCardClickHandler;
import events.AdEventType;
import host.HostComponent;
import interact.InteractionEvent;
import io.weldero.mobile.ads.base.AdRequest;
import loading.LoadCallback;
import ad.util2.StateListener;
import receiver.StateReceiver;
import request.TrackedRequest;
import reward.RewardVideoController;
import tracking.TrackerCallback;
import unity.UnityBannerAdapter;
import unity.UnityInterstitialAdapter;
import unity.UnityRewardedAdapter;
import app.report.AdCache;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.google.android.gms.internal.ads.Fx;
import com.google.android.gms.internal.ads.H3_2;
import com.google.android.gms.internal.ads.Km;
import com.google.android.gms.internal.ads.Kv;
import com.google.android.gms.internal.ads.Lm;
import com.google.android.gms.internal.ads.Lv;
import com.google.android.gms.internal.ads.a7_2;
import com.google.android.gms.internal.ads.d7;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.md_2;
import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.r5;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiAdCallback implements DrawableContent, TrackerCallback, LoadCallback, ListenerContract, Kv, BannerView.IListener, IUnityAdsLoadListener {
    // Selects which callback role this instance plays.
    public final int kind;
    /**
     * Per role this is an adapter, a lock object, a context, a request set, a binding or a future
     * group.
     */
    public Object owner;
    /**
     * Per role this is the AdRequest, the q5_2 tracker, a StateReceiver, a request list, a future
     * or an md_2 listener.
     */
    public Object payload;
    /**
     * Per role this is the reload flag forwarded on load, the lifecycle-registered flag, the
     * already-reported flag, the receiver-registered flag or the paused flag printed by toString.
     */
    public boolean registered;

    /**
     * Kind 13 gets the weak-keyed set plus the list used by removeRequest. Unlisted kinds get a
     * fresh Object as the lock used by getActivity, registerLifecycle and addListener, with
     * payload null so the tracker is created lazily.
     */
    public MultiAdCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.payload = AdExecutors.background;
                return;
            case 11:
                this.owner = new ArrayList<>();
                this.payload = Fx.b;
                this.registered = false;
                return;
            case 13:
                // Backed by a WeakHashMap, so requests held only here can disappear from the set
                // once nothing else references them.
                this.owner = Collections.newSetFromMap(new WeakHashMap<>());
                this.payload = new ArrayList<>();
                return;
            default:
                this.owner = new Object();
                this.payload = null;
                this.registered = false;
        }
    }

    public MultiAdCallback(Context context) {
        this.kind = 8;
        Executor executor = AdExecutors.background;
        this.payload = executor;
        // Queues work on the background executor before the constructor returns, passing this and
        // the context.
        executor.execute(new Lv(this, 7, context));
    }

    /**
     * Load-callback roles: owner is the adapter, registered is the reload flag handed back on
     * success, and payload is the request reported on success or failure.
     */
    public MultiAdCallback(io.weldero.mobile.ads.base.AbstractAd ad, boolean reload, AdRequest request, int kind) {
        this.kind = kind;
        this.owner = ad;
        this.registered = reload;
        this.payload = request;
    }

    public MultiAdCallback(String name, boolean flag) {
        this.kind = 6;
        this.owner = name;
        this.registered = flag;
        this.payload = H3_2.z();
    }

    /**
     * Only kind is set, so owner and payload stay null and registered false.
     */
    public MultiAdCallback(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 9 error reporter: owner's field a is named in the message, and payload receives the
     * result. registered starts false so the first reportError goes through.
     */
    public MultiAdCallback(Km adapter, md_2 listener) {
        this.kind = 9;
        this.owner = adapter;
        this.payload = listener;
        this.registered = false;
    }

    public MultiAdCallback(int kind, Object owner, Object payload, boolean registered) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.registered = registered;
    }

    public MultiAdCallback(TTRewardVideoActivity activity, boolean flag, RewardVideoController controller) {
        this.kind = 0;
        this.payload = activity;
        this.registered = flag;
        this.owner = controller;
    }

    /**
     * Kind 17 keeps the application context, so the receiver is unregistered from the same context
     * it belongs to. registered stays false until set elsewhere, and unregisterReceiver2 acts only
     * when it is true.
     */
    public MultiAdCallback(HostComponent host, Handler handler, StateListener listener) {
        this.kind = 17;
        this.owner = host.getApplicationContext();
        this.payload = new StateReceiver(this, handler, listener);
    }

    @Override
    public void onError(int code, String message) {
        // Kinds 1 and the default clear the adapter's stored ad before reporting, so a stale ad
        // from an earlier load is not kept after a failure. The code argument is not forwarded.
        switch (this.kind) {
            case 1: {
                ParamChecks.notNull(message, "message");
                MultiTypeInterstitialAd adapter = (MultiTypeInterstitialAd) this.owner;
                adapter.adObject = null;
                adapter.onLoadFailed((AdRequest) this.payload);
                return;
            }
            case 2:
                ParamChecks.notNull(message, "message");
                ((PangleNativeAdapter) this.owner).onLoadFailed((AdRequest) this.payload);
                return;
            case 3:
                ParamChecks.notNull(message, "message");
                ((PangleOpenAdapter) this.owner).onLoadFailed((AdRequest) this.payload);
                return;
            default: {
                ParamChecks.notNull(message, "message");
                RewardAdAdapter adapter = (RewardAdAdapter) this.owner;
                adapter.adObject = null;
                adapter.onLoadFailed((AdRequest) this.payload);
                return;
            }
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        // Kinds 1 and the default store the loaded ad on the adapter before calling onAdLoaded, so
        // the adapter can use it during that call. Only the native kind 2 passes false as the last
        // argument.
        switch (this.kind) {
            case 1: {
                LoadedInterstitialAd interstitialAd = (LoadedInterstitialAd) ad;
                ParamChecks.notNull(interstitialAd, "interstitialAd");
                MultiTypeInterstitialAd adapter = (MultiTypeInterstitialAd) this.owner;
                adapter.adObject = interstitialAd;
                adapter.onAdLoaded(this.registered, (AdRequest) this.payload, true);
                return;
            }
            case 2:
                ParamChecks.notNull(ad, "pagNativeAd");
                ((PangleNativeAdapter) this.owner).onAdLoaded(this.registered, (AdRequest) this.payload, false);
                return;
            case 3:
                ParamChecks.notNull(ad, "appOpenAd");
                ((PangleOpenAdapter) this.owner).onAdLoaded(this.registered, (AdRequest) this.payload, true);
                return;
            default: {
                LoadedRewardedAd rewardedAd = (LoadedRewardedAd) ad;
                ParamChecks.notNull(rewardedAd, "rewardedAd");
                RewardAdAdapter adapter = (RewardAdAdapter) this.owner;
                adapter.adObject = rewardedAd;
                adapter.onAdLoaded(this.registered, (AdRequest) this.payload, true);
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 13:
                // numRequests counts only the weak set, not the list held in payload.
                return super.toString() + "{numRequests=" + ((Set) this.owner).size() + ", isPaused=" + this.registered + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Locks the same owner object as registerLifecycle and addListener. Returns null when no
     * tracker has been created yet.
     */
    public final Activity getActivity() {
        Activity activity;
        synchronized (this.owner) {
            q5_2 tracker = (q5_2) this.payload;
            if (tracker == null) {
                return null;
            }
            activity = tracker.b;
        }
        return activity;
    }

    /**
     * Handles an end-card interaction in two independent stages. First, for event types 1 and 4,
     * it acts on the event data's "type": "privacy" or "creative". Second, for any event type, it
     * hides views when the child event asks for a dismiss.
     */
    public void handleAction(InteractionEvent event, ViewCallback dismissTarget, ViewCallback secondary) {
        if (this.registered) {
            "3".compareTo((String) this.payload);
        }

        LanguageBinding binding = (LanguageBinding) this.owner;
        if (binding != null) {
            if (event != null) {
                int eventType = event.type;
                if (eventType == 1 || eventType == 4) {
                    EndCardClickHandler handler = (EndCardClickHandler) binding.handler;
                    if (handler != null) {
                        String action = event.data.optString("type");
                        boolean isPrivacy = action.equals("privacy");
                        String tag = handler.tag;
                        MaterialMeta material = handler.material;
                        SessionTracker activity = handler.activity;
                        if (!isPrivacy) {
                            // The creative path needs both the activity and the material;
                            // otherwise no click is opened, marked or reported.
                            if (action.equals("creative") && activity != null && material != null) {
                                int adType = material.getAdType();
                                // Ad types 2 and 3 take the store or landing path, 4 opens a
                                // bridge, and 5 opens the unit id through AdCache. Any other type
                                // opens nothing, yet still reaches markClicked and the click
                                // report below.
                                if (adType != 2 && adType != 3) {
                                    if (adType != 4) {
                                        if (adType == 5) {
                                            AdCache.openUrl(activity, material.getUnitId());
                                        }
                                    } else {
                                        CommonUtils.createBridge(activity, material, tag).open();
                                    }
                                } else {
                                    String url;
                                    // Only type 3 with a Play Store subtitle tries the store
                                    // directly, with the id taken after "?id=". For a subtitle
                                    // ending in "?id=pkg.name" the id is "pkg.name". If that
                                    // attempt returns false or does not apply, the generic call
                                    // below runs with a source derived from the tag.
                                    if (adType != 3 || TextUtils.isEmpty(url = material.getSubtitle())
                                            || !url.contains("play.google.com/store")
                                            || !WebViewBridge.tryOpenPlayStore(activity, url, url.substring(url.indexOf("?id=") + 4), tag, material)) {
                                        int source = AdCache.sourceForTag(tag);
                                        String clickTag = handler.tag;
                                        WebViewBridge bridge = CommonUtils.createBridge(activity, material, clickTag);
                                        MaterialMeta clickMaterial = handler.material;
                                        android.support.v4.media.session.b.j(handler.activity, clickMaterial, source, null, clickTag, bridge, true, 0);
                                    }
                                }

                                // The click is marked before the report is built, so it stays
                                // marked even if building the JSON throws.
                                activity.markClicked();
                                JSONObject params = new JSONObject();

                                // The send is the last statement in the try, so a JSONException on
                                // any earlier put means no click event is sent at all.
                                try {
                                    params.put("down_x", handler.downX);
                                    params.put("down_y", handler.downY);
                                    params.put("down_time", handler.downTime);
                                    params.put("up_x", handler.upX);
                                    params.put("up_y", handler.upY);
                                    params.put("up_time", handler.upTime);
                                    View eventView = event.source.view;
                                    if (eventView != null) {
                                        JSONObject rectInfo = new JSONObject();
                                        int[] location = new int[2];
                                        // Width and height are taken before getLocationOnScreen,
                                        // and all four rectInfo values are stored as floats.
                                        float width = eventView.getWidth();
                                        float height = eventView.getHeight();
                                        eventView.getLocationOnScreen(location);
                                        float left = location[0];
                                        float top = location[1];
                                        rectInfo.put("width", width);
                                        rectInfo.put("height", height);
                                        rectInfo.put("left", left);
                                        rectInfo.put("top", top);
                                        params.put("rectInfo", rectInfo);
                                    }

                                    View button = handler.button;
                                    if (button != null) {
                                        int[] location = new int[2];
                                        button.getLocationOnScreen(location);
                                        params.put("button_x", location[0]);
                                        params.put("button_y", location[1]);
                                        params.put("button_width", handler.button.getWidth());
                                        params.put("button_height", handler.button.getHeight());
                                    }

                                    // The ad's screen position and size come from the activity's
                                    // android.R.id.content view.
                                    View content = activity.findViewById(android.R.id.content);
                                    if (content != null) {
                                        int[] location = new int[2];
                                        content.getLocationOnScreen(location);
                                        params.put("ad_x", location[0]);
                                        params.put("ad_y", location[1]);
                                        params.put("width", content.getWidth());
                                        params.put("height", content.getHeight());
                                    }

                                    params.put("click_area_type", event.source.clickAreaType);
                                    params.put("brickId", event.source.brickId);
                                    params.put("endcard_id", handler.endcardId);
                                    params.put("click_scence", 2);
                                    // Maps the handler's boolean to 1 when true and 2 when false.
                                    params.put("user_behavior_type", handler.userBehavior ? 1 : 2);
                                    AdHelper.sendAdEventWithObject(material, tag, "click", params);
                                } catch (JSONException ignored) {
                                }
                            }
                        } else if (activity != null
                                && !TextUtils.isEmpty(com.bytedance.sdk.openadsdk.core.settings.r_2.T().B0())) {
                            TTWebsiteActivity.i(activity, material, tag);
                        }
                    }
                }

                // The dismiss stage runs after the click stage whenever dismissTarget is given. It
                // requires a child event whose data type is "onDismiss".
                if (dismissTarget != null) {
                    InteractionEvent child = event.child;
                    if (child != null) {
                        JSONObject data = child.data;
                        if (data != null && TextUtils.equals(data.optString("type"), "onDismiss")) {
                            String nodeId = child.data.optString("nodeId");
                            // 8 is View.GONE. The root is looked up again on every dismiss and
                            // stored on the target before any node search.
                            dismissTarget.view.setVisibility(8);
                            dismissTarget.root = (ViewGroupComponent) ViewCallback.findRoot(dismissTarget);
                            // With a nodeId, the matching node under the root is hidden too. A
                            // missing root or node leaves just the target hidden.
                            if (!TextUtils.isEmpty(nodeId)) {
                                ViewGroupComponent root = dismissTarget.root;
                                if (root != null) {
                                    ViewCallback node = root.findNode(nodeId);
                                    if (node != null) {
                                        node.view.setVisibility(8);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registration happens at most once, guarded by registered under the owner lock. The lifecycle
     * callbacks must go on the Application, so a context that yields no Application is logged and
     * the method returns without setting registered, allowing a later call to retry.
     */
    public final void registerLifecycle(Context context) {
        synchronized (this.owner) {
            if (!this.registered) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    // getApplicationContext can return null, so the original context is tried,
                    // which may itself be the Application.
                    applicationContext = context;
                }

                Application application;
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                } else {
                    application = null;
                }

                if (application == null) {
                    ClientLog.info("Can not cast Context to Application");
                    return;
                }

                // Creates the tracker if addListener has not already done so, keeping listeners
                // added earlier.
                if ((q5_2) this.payload == null) {
                    this.payload = new q5_2();
                }

                q5_2 tracker = (q5_2) this.payload;
                // The tracker's own j flag keeps the tracker from being registered twice.
                if (!tracker.j) {
                    application.registerActivityLifecycleCallbacks(tracker);
                    if (context instanceof Activity) {
                        // When called from an Activity, that activity is handed to the tracker at
                        // once, because lifecycle callbacks only fire for later events.
                        tracker.a((Activity) context);
                    }

                    tracker.c = application;
                    a7_2 flag = d7.W0;
                    tracker.k = (Long) AdsSettings.instance.flags.get(flag);
                    tracker.j = true;
                }

                this.registered = true;
            }
        }
    }

    /**
     * Creates the tracker lazily, so listeners can be added before registerLifecycle. Adding to g
     * is additionally guarded by the tracker's d lock.
     */
    public final void addListener(r5 listener) {
        synchronized (this.owner) {
            if ((q5_2) this.payload == null) {
                this.payload = new q5_2();
            }

            q5_2 tracker = (q5_2) this.payload;
            synchronized (tracker.d) {
                tracker.g.add(listener);
            }
        }
    }

    /**
     * Reports only the first error: later codes are dropped once registered is true. For owner a
     * "X" and code 3, the message is "Error from: X, code: 3".
     */
    public final synchronized void reportError(int code) {
        if (this.registered) {
            return;
        }
        this.registered = true;
        String message = "Error from: " + ((Km) this.owner).a + ", code: " + code;
        this.postResult(new LoadError(code, message, "undefined", null, null));
    }

    public final synchronized void postResult(LoadError error) {
        a7_2 flag = d7.m5;
        // Reason 3 is chosen when the m5 settings flag is true, otherwise 1. The error is wrapped
        // with the reason and delivered to the md_2 listener.
        int reason = ((Boolean) AdsSettings.instance.flags.get(flag)).booleanValue() ? 3 : 1;
        Lm result = new Lm(reason, error);
        ((md_2) this.payload).c(result);
    }

    /**
     * Unregisters only when registered, and resets the flag, so a repeat call does nothing.
     * Unregistering a receiver that is not registered makes Android throw
     * IllegalArgumentException.
     */
    public void unregisterReceiver2() {
        if (this.registered) {
            ((Context) this.owner).unregisterReceiver((StateReceiver) this.payload);
            this.registered = false;
        }
    }

    /**
     * A null request counts as removed. The set is tried first and the list second, so both are
     * always attempted. For a request found only in the list, the result is still true and it is
     * cleared; one found in neither is left uncleared and false is returned.
     */
    public final boolean removeRequest(TrackedRequest request) {
        boolean removed = true;
        if (request == null) {
            return true;
        }

        boolean removedFromSet = ((Set) this.owner).remove(request);
        if (!((ArrayList) this.payload).remove(request) && !removedFromSet) {
            removed = false;
        }

        if (removed) {
            request.clear();
        }

        return removed;
    }

    /**
     * The result argument is ignored. The future is marked with true and handed to the group, and
     * the group's h() runs only when registered is set.
     */
    @Override
    public final void i(Object result) {
        er future = (er) this.payload;
        future.q(true);
        ir group = (ir) this.owner;
        group.a(future);
        if (this.registered) {
            group.h();
        }
    }

    /**
     * Acts only when future.v() returns true: the error is recorded, the future is marked with
     * false, and it is passed on as in i().
     */
    @Override
    public final void r(Throwable error) {
        er future = (er) this.payload;
        if (future.v()) {
            future.p(error);
            future.q(false);
            ir group = (ir) this.owner;
            group.a(future);
            if (this.registered) {
                group.h();
            }
        }
    }

    @Override
    public void onBannerClick(BannerView bannerAdView) {
        ParamChecks.notNull(bannerAdView, "bannerAdView");
        ((UnityBannerAdapter) this.owner).c(AdEventType.Click, null);
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        ParamChecks.notNull(bannerAdView, "bannerAdView");
        ParamChecks.notNull(errorInfo, "errorInfo");
        ((UnityBannerAdapter) this.owner).s((AdRequest) this.payload);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        ParamChecks.notNull(bannerView, "bannerView");
        ((UnityBannerAdapter) this.owner).o();
    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        ParamChecks.notNull(bannerAdView, "bannerAdView");
        ((UnityBannerAdapter) this.owner).i(this.registered, (AdRequest) this.payload, true);
    }

    /**
     * Kind 15 targets the interstitial adapter and is the only branch that null-checks
     * placementId. Other kinds go to the rewarded adapter.
     */
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        switch (this.kind) {
            case 15:
                ParamChecks.notNull(placementId, "placementId");
                ((UnityInterstitialAdapter) this.owner).i(this.registered, (AdRequest) this.payload, true);
                return;
            default:
                ((UnityRewardedAdapter) this.owner).i(this.registered, (AdRequest) this.payload, true);
        }
    }

    /**
     * Error details are null-checked only for kind 15, and neither branch passes them to the
     * adapter; only the request is reported.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        switch (this.kind) {
            case 15:
                ParamChecks.notNull(placementId, "placementId");
                ParamChecks.notNull(error, "error");
                ParamChecks.notNull(message, "message");
                ((UnityInterstitialAdapter) this.owner).s((AdRequest) this.payload);
                return;
            default:
                ((UnityRewardedAdapter) this.owner).s((AdRequest) this.payload);
        }
    }
}
