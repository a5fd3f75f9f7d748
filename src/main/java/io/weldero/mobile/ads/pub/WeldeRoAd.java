/*
 * Central singleton for the ad SDK: it initializes the mediation networks, tracks outstanding
 * requests per ad unit, fetches per-unit configuration and reacts to load errors. init stores
 * preferences, launches AdInitTask, applies privacy flags to AppLovin and initializes AppLovin,
 * Audience Network and Google Mobile Ads. It also submits a config request keyed by the manifest
 * metadata. registerRequest groups SINGLE requests by ad unit id, and failPendingRequests fails a
 * whole group with NO_AD. requestAdConfig builds a query from the unit, location, device, version
 * and skip list, and handleError either ends with NO_AD or retries through a cloned request. Both
 * coroutine scopes share one SupervisorJob, so one failed child does not cancel the others.
 */
package io.weldero.mobile.ads.pub;

import audio.IndexedRunnable;

import kotlinx.coroutines.CoroutineDispatcher;

import ads.nativeui.ShowAdBlock;

import ad.loading.AdBridge;
import ad.loading.AdInitTask;
import ad.loading.AdRequestTask;
import ad.loading.ConfigRequestInfo;
import ad.loading.ReloadTask;

import ad.appopen.AdCoordinator;

import adinit.MobileAdsInitListener;

import app.ads.shimmer.CachedConfig;

import app.config.ConfigLoader;
import app.config.PartnerConfigLoader;

import app.core2.MediaPlayerWrapper;

import app.dispatch2.SdkInitListener;

import app.result.Pair2;
import app.result.SynchronizedLazy;

import app.template.TemplateHub;

import app.util.CollectionUtils;
import app.util.ListUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Keep;

import callbacks.ConfigRequestCallback;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.interfaces.InitAdListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import review.ReviewListenerWrapper;

import org.json.JSONObject;

import prefs.AdConfig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CompletableJob;

import strings.EventLogger;

import support.AdUtils;
import support.CleanupJob;
import support.ConfigRequest;
import support.DebugFlags;
import support.SkipConfigCache;
import support.SkipConfigLambdas;

import events.AdEventType;
import tracking.AdExecutors;

import kotlinx.coroutines.CoroutineScope;

import runtime.NullChecks;
import runtime.ObjectRef;

public final class WeldeRoAd {

    /**
     * tryInit sets this before launching ShowAdBlock; init takes its early branch when it is
     * already true.
     */
    public boolean initInProgress;

    /**
     * Together with loadCount and initInProgress this gates tryInit: it runs only when loadCount
     * is at least 2, isReady is true and no init is in progress.
     */
    public boolean isReady;

    /**
     * True by default from the constructor; only setIsMultiProcess changes it here.
     */
    public boolean isMultiProcess;

    /**
     * The three privacy flags are read by init when it calls AppLovinPrivacySettings, so the
     * setters must run before init to take effect.
     */
    public boolean ageRestricted;

    public boolean doNotSell;

    public boolean hasUserConsent;

    public int loadCount;

    /**
     * Empty until set, in which case the appVersion query parameter is sent empty.
     */
    public String appVersion;

    public String device;

    public InitAdListener initListener;

    public final CoroutineScope ioScope;

    public final CoroutineScope scope;

    /**
     * Keyed by ad unit id; each list holds the later SINGLE requests made while that unit already
     * has an entry.
     */
    public final HashMap<String, CopyOnWriteArrayList<AdRequest>> requestsById;

    public final CopyOnWriteArrayList pendingRequests;

    public final AdBridge bridge;

    /**
     * Created eagerly; requestAdConfig reads device, appVersion and ioScope from it rather than
     * from its argument.
     */
    public static final WeldeRoAd instance = new WeldeRoAd();

    /**
     * Default key, replaced in init by the manifest value, which falls back to this same string.
     */
    public static String metaDataKey = "io.weldero.key";

    public WeldeRoAd() {
        this.isMultiProcess = true;
        this.pendingRequests = new CopyOnWriteArrayList<>();
        // Both scopes use this job: cancelling it stops both, while a failing child leaves its
        // siblings running.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        this.requestsById = new HashMap<>();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
        this.ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));
        this.appVersion = "";
        this.device = "mobile";
        this.bridge = new AdBridge(this);
    }

    /**
     * Clears the caller's list first, then sends NO_AD to every queued request for id, removes the
     * entry, and finally sends NO_AD to request itself. Once the entry is gone, the next SINGLE
     * request for that id starts a new group.
     */
    public static final void failPendingRequests(AdRequest request, WeldeRoAd ad, String id, List list) {
        ad.getClass();
        list.clear();
        HashMap requestsById = ad.requestsById;
        Iterable iterable = (CopyOnWriteArrayList) requestsById.get(id);
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AdLoaderListener adLoaderListener = ((AdRequest) it.next()).getAdLoaderListener();
                if (adLoaderListener != null) {
                    adLoaderListener.onError(ErrorCode.NO_AD);
                }
            }
        }
        if (requestsById.containsKey(id)) {
            requestsById.remove(id);
        }
        AdLoaderListener adLoaderListener = request.getAdLoaderListener();
        if (adLoaderListener != null) {
            adLoaderListener.onError(ErrorCode.NO_AD);
        }
    }

    public static final void handleError(WeldeRoAd ad, AdRequest request, String id, ErrorCode errorCode) {
        // NO_AD ends the attempt: its reject list is cleared, AdRequestTask index 1 runs on the
        // main scope, and the show listener, if any, receives the error.
        if (errorCode == ErrorCode.NO_AD) {
            errorCode.getRejectList$lib_ads_release().clear();
            BuildersKt.launch(ad.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRequestTask(request, null, 1));
            AdShowedListener adShowedListener = request.getAdShowedListener();
            if (adShowedListener != null) {
                adShowedListener.onError(errorCode);
                return;
            }
            return;
        }
        // Any other code retries. The request is cloned with a TemplateHub and an AdCoordinator
        // tied to this unit, and ReloadTask runs on the IO scope with this error's reject list.
        List<String> rejectList = errorCode.getRejectList$lib_ads_release();
        // The holder has the original request before clone and the clone after; TemplateHub and
        // ReloadTask both receive this same holder.
        ObjectRef requestRef = new ObjectRef();
        requestRef.element = request;
        requestRef.element = request.clone(new TemplateHub(request, ad, id, requestRef), new AdCoordinator(request, ad, id));
        ReloadTask tracker = new ReloadTask(ad, id, rejectList, requestRef, null);
        BuildersKt.launch(ad.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, tracker);
    }

    /**
     * Only SINGLE requests are tracked, and any other type returns false. The first request for a
     * unit creates an empty list and returns false. Later ones return true and are added unless
     * already present. Example: A gives false with list []; B gives true with [B]; B again gives
     * true with [B] unchanged.
     */
    public static final boolean registerRequest(AdRequest request, WeldeRoAd ad, String adUnitId) {
        ad.getClass();
        boolean registered = false;
        if (request.getRequestType() == AdRequest.RequestType.SINGLE) {
            HashMap<String, CopyOnWriteArrayList<AdRequest>> requestsById = ad.requestsById;
            CopyOnWriteArrayList<AdRequest> list = (CopyOnWriteArrayList) requestsById.get(adUnitId);
            if (list != null) {
                if (!list.contains(request)) {
                    list.add(request);
                    ExecutorService executor = AdExecutors.executor;
                    AdEventType type = AdEventType.Click;
                    // Reported only when a request is newly added to the list.
                    AdExecutors.report(adUnitId);
                }
                registered = true;
            } else {
                requestsById.put(adUnitId, new CopyOnWriteArrayList<>());
            }
        }
        return registered;
    }

    public static final void requestAdConfig(AdRequest adRequest, WeldeRoAd weldeRoAd, String adUnitId, List<String> skipConfigs) {
        weldeRoAd.getClass();
        // The callback captures the request, unit id, instance and the caller's skip list, so the
        // loader's result can be routed back.
        ConfigRequestCallback callback = new ConfigRequestCallback();
        callback.request = adRequest;
        callback.adUnitId = adUnitId;
        callback.weldeRoAd = weldeRoAd;
        callback.skipConfigs = skipConfigs;
        ConfigLoader configLoader = new ConfigLoader(callback);
        String location = AdUtils.getLocation();
        WeldeRoAd weldeRo = WeldeRoAd.instance;
        String device = weldeRo.device;
        NullChecks.checkParameterNotNull(adUnitId, "id");
        SynchronizedLazy synchronizedLazy = SkipConfigCache.entries;
        CopyOnWriteArrayList list = (CopyOnWriteArrayList) ((HashMap) synchronizedLazy.getValue()).get(adUnitId);
        if (list != null) {
            // Cached entries that match removalPredicate are dropped before CleanupJob is launched
            // and the list is read again below.
            CollectionUtils.removeAllMatchingConcurrent(list, SkipConfigLambdas.removalPredicate, true);
        }
        BuildersKt.launch(weldeRo.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanupJob(2, null, 1));
        Iterable cached = (CopyOnWriteArrayList) ((HashMap) synchronizedLazy.getValue()).get(adUnitId);
        Collection activeConfigs;
        if (cached != null) {
            ArrayList arrayList = new ArrayList();
            // Each pair holds a config name and its CachedConfig; the name is kept only while now
            // < createdAt + ttl. Example: with createdAt 1000 and ttl 500, the name is kept at
            // 1499 and dropped at 1500.
            for (Pair2 pair : (Iterable<Pair2>) cached) {
                long now = System.currentTimeMillis();
                CachedConfig config = (CachedConfig) pair.second;
                String name;
                if (now >= config.createdAt + config.ttl) {
                    name = null;
                } else {
                    name = (String) pair.first;
                }
                if (name != null) {
                    arrayList.add(name);
                }
            }
            activeConfigs = ListUtils.toList(arrayList);
        } else {
            activeConfigs = new ArrayList();
        }
        NullChecks.checkParameterNotNull(skipConfigs, "elements");
        ArrayList merged;
        // Unexpired cached names come first, then the caller's skipConfigs; duplicates are kept.
        if (skipConfigs instanceof Collection) {
            Collection others = (Collection) skipConfigs;
            merged = new ArrayList(activeConfigs.size() + others.size());
            merged.addAll(activeConfigs);
            merged.addAll(others);
        } else {
            merged = new ArrayList(activeConfigs);
            NullChecks.checkParameterNotNull(skipConfigs, "elements");
            if (skipConfigs instanceof Collection) {
                merged.addAll((Collection) skipConfigs);
            } else {
                Iterator it2 = skipConfigs.iterator();
                while (it2.hasNext()) {
                    merged.add(it2.next());
                }
            }
        }
        // Each name is mapped through paramTransform and joined with "&"; an empty merged list
        // gives an empty string, which leaves the skip part off the URL.
        String joined = ListUtils.joinToString(ListUtils.toList(merged), "&", null, null, SkipConfigLambdas.paramTransform, 30);
        NullChecks.checkParameterNotNull(device, "device");
        NullChecks.checkParameterNotNull(joined, "skipConfigs");
        DebugFlags.log("request : " + new ConfigRequest(adUnitId, location, device, joined));
        // Parameter order is adUnitId, location, fixed platForm=Android, appVersion, device, then
        // "&" plus joined if non-empty. Example: u1, US, 2.0, mobile and a=1 give
        // adUnitId=u1&location=US&platForm=Android&appVersion=2.0&device=mobile&a=1.
        StringBuilder url = EventLogger.builderOf("https://cdn.adconfig.example/ad-unit-configs?adUnitId=", adUnitId, "&location=", location, "&platForm=Android&appVersion=");
        url.append(weldeRo.appVersion);
        url.append("&device=");
        url.append(device);
        url.append(joined.length() == 0 ? "" : "&".concat(joined));
        // The URL is paired with a ConfigRequestInfo carrying the caller's original skip list, not
        // the merged one, and runs with IndexedRunnable index 5 on ConfigLoader's executor.
        ConfigLoader.executor.submit(new IndexedRunnable(new Pair2(url.toString(), new ConfigRequestInfo(adUnitId, skipConfigs)), 5, configLoader));
    }

    public final void tryInit(InitAdListener initAdListener) {
        if (this.loadCount >= 2 && !this.initInProgress && this.isReady) {
            this.initInProgress = true;
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAdBlock(initAdListener, null, 2));
        }
    }

    @Keep
    public final void init(Context context) {
        try {
            NullChecks.checkParameterNotNull(context, "context");
            boolean debugEnabled = DebugFlags.enabled;

            // Khởi tạo SharedPreferences
            SharedPreferences sharedPreferences = context.getSharedPreferences("pub_star_prefs", Context.MODE_PRIVATE);
            // Stored on AdConfig before the init task is launched.
            AdConfig.preferences = sharedPreferences;
            String str = "io.weldero.key";

            // AdInitTask is launched on every call, including the early-return path below.
            BuildersKt.launch(this.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdInitTask(context, this, null));
            // An init already in progress gets only ShowAdBlock index 1 on the main scope; privacy
            // flags, SDK setup and the config fetch are skipped.
            if (this.initInProgress) {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAdBlock(this, null, 1));
                return;
            }

            // Applied before AppLovin is initialized, so the SDK starts with the current flags.
            AppLovinPrivacySettings.setIsAgeRestrictedUser(this.ageRestricted, context);
            AppLovinPrivacySettings.setDoNotSell(this.doNotSell, context);
            AppLovinPrivacySettings.setHasUserConsent(this.hasUserConsent, context);

            // Khởi tạo AppLovin SDK
            if (!AppLovinSdk.getInstance(context).isInitialized()) {
                // Runs only while AppLovin is uninitialized; SdkInitListener receives the context
                // and this instance.
                AppLovinSdk.getInstance(context).setMediationProvider("max");
                AppLovinSdk.getInstance(context).initializeSdk(new SdkInitListener(context, 5, this));
            }

            // Xử lý metadata
            JSONObject jsonObject = new JSONObject();
            // A missing package throws NameNotFoundException, and a null metaData bundle fails the
            // check below; both leave through the outer catch.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            NullChecks.checkExpressionNotNull(bundle, "metaData");

            try {
                // Falls back to the default key when the manifest has no entry; the result
                // replaces metaDataKey.
                String key = bundle.getString(str, str);
                metaDataKey = key;
                jsonObject.put("packageName", context.getPackageName());
                jsonObject.put("key", key);

                // MediaPlayerWrapper index 2 handles the partner config result, and the query runs
                // with index 6; errors in this block are printed and init continues.
                PartnerConfigLoader partnerLoader = new PartnerConfigLoader(new MediaPlayerWrapper(context, 2, this));
                String query = "https://cdn.adconfig.example/init-apps?appId=".concat(key);
                NullChecks.checkParameterNotNull(query, "pair");
                PartnerConfigLoader.executor.submit(new IndexedRunnable(partnerLoader, 6, query));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Khởi tạo Facebook Audience Network
            if (!AudienceNetworkAds.isInitialized(context)) {
                AudienceNetworkAds
                        .buildInitSettings(context)
                        .withInitListener(new ReviewListenerWrapper(this, 10))
                        .initialize();
            }

            // Khởi tạo Google Mobile Ads
            MobileAds.initialize(context, new MobileAdsInitListener(this));
        } catch (Throwable throwable) {
            // The throwable is rethrown unchanged, so checked exceptions such as
            // NameNotFoundException leave a method that declares none.
            throw rethrow(throwable);
        }
    }


    @Keep
    public final WeldeRoAd setDoNotSell(boolean z) {
        this.doNotSell = z;
        return this;
    }

    @Keep
    public final WeldeRoAd setHasUserConsent(boolean z) {
        this.hasUserConsent = z;
        return this;
    }

    @Keep
    public final WeldeRoAd setInitAdListener(InitAdListener initAdListener) {
        NullChecks.checkParameterNotNull(initAdListener, "listener");
        this.initListener = initAdListener;
        return this;
    }

    @Keep
    public final WeldeRoAd setIsAgeRestrictedUse(boolean z) {
        this.ageRestricted = z;
        return this;
    }

    @Keep
    public final WeldeRoAd setIsMultiProcess(boolean z) {
        this.isMultiProcess = z;
        return this;
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and the declared
        // return is never reached.
        throw (T) thrown;
    }
}
