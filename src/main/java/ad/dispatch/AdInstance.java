/*
 * Chooses and starts a concrete ad adapter for one configured ad slot, described by a network, a
 * format, a unit id and timing values, and also serves as an ItemSource by forwarding to a wrapped
 * model. The constructor fixes that configuration and builds one CallbackAdapter bound to the
 * instance. dispatchRequest then either forwards a request to an activeAd that has been set, or
 * switches on the ordinals of network and format to build a fresh adapter, wire it to that
 * callback and to this instance, and call loadAd with a flag saying whether the ad should be
 * shown. Unhandled formats of a handled network report NOT_SUPPORT_AD_FORMAT to the request's
 * showed or loader listener, depending on that flag, except under network ordinal 8, where they
 * fall back to a VideoAd. equals and hashCode identify an instance by network, unit id and format
 * alone.
 */
package ad.dispatch;

import ads.nativeui.BannerAdLoader;
import ads.nativeui.ListOwner;

import app.ads.adapters.MultiTypeInterstitialAd;
import app.ads.adapters.PangleBannerAd;
import app.ads.adapters.PangleNativeAdapter;
import app.ads.adapters.PangleOpenAdapter;
import app.ads.adapters.RewardAdAdapter;

import app.ads.shimmer.AdController;

import app.nativead.NativeAdView2;
import app.nativead.NativeAdWrapper;
import app.nativead.NativeBannerAd;

import app.webview.CallbackAdapter;

import ads.applovin.MaxBannerAd;
import ads.applovin.MaxNativeAd;
import ads.applovin.MaxOpenAdWrapper;

import ads.video.VideoAd;

import data.model.ItemSource;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.IMARequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.util.List;
import java.util.Objects;

import runtime.NullChecks;

import nativead.NativeAdAdapter;
import nativead.NativeAdCard;
import nativead.NativeAdList;

import ads.fan.FanBannerAd;
import ads.fan.FanNativeAdController;

import debug.DebugFlags;

import ads.ima.IMAAd;
import ads.ima.IMAOutStreamAd;

import ads.feed.DrawAd;
import ads.feed.FeedAd;
import ads.feed.SplashAd;

/**
 * Final, so no subclass can add fields that equals and hashCode would ignore; instances act as
 * keys made of network, unitId and format. The mutable fields (activeAd, loadedAt, loaded,
 * lastRequest) are public, so any code holding the instance can change them.
 */
public final class AdInstance implements ItemSource {

    /**
     * One callback object per instance, handed to every adapter that dispatchRequest builds, so
     * all adapters created for this slot report through the same CallbackAdapter. It is final and
     * assigned in the constructor, so it is non-null once construction returns.
     */
    public final CallbackAdapter loadCallback;
    /**
     * Target of getItems and getName; the constructor checks it before assigning anything, so both
     * delegations rely on that check.
     */
    public final ItemSource adModel;
    /**
     * Only its ordinal is used for routing in dispatchRequest, so reordering or inserting
     * constants in its type changes which adapter every configured instance gets; equals compares
     * it with ==.
     */
    public final Network network;
    /**
     * Read through ordinal() when routing and with == in equals; format ordinal 2 has no adapter
     * under any network except ordinal 8, where it falls to the VideoAd default.
     */
    public final AdFormat format;
    /**
     * Passed as given to every adapter constructor and used in equals and hashCode; it is not
     * checked for null here.
     */
    public final String unitId;
    /**
     * Passed to every adapter, including IMAAd, which receives only unitId and timeDelay; it is
     * also written to the debug log in the constructor.
     */
    public final long timeDelay;
    /**
     * Passed to every adapter except IMAAd, whose constructor takes neither timeout nor cacheTime.
     */
    public final long timeout;
    /**
     * Travels with timeout to the same adapters; equals ignores it, so two instances differing
     * only in cacheTime compare equal.
     */
    public final long cacheTime;
    /**
     * Not part of equals or hashCode, so instances that differ only in adTag are treated as the
     * same key.
     */
    public final String adTag;
    public final boolean preload;
    /**
     * When non-null, dispatchRequest hands every request to this controller and builds no new
     * adapter. Nothing in this class assigns it, so it stays null until other code sets it.
     */
    public AdController activeAd;
    public long loadedAt;
    /**
     * Has no initializer, so it starts false; nothing in this class writes it.
     */
    public boolean loaded;
    /**
     * Starts null; dispatchRequest does not store the request it receives here.
     */
    public AdRequest lastRequest;

    /**
     * Stores the slot configuration and builds the shared callback. Only adModel is checked. If
     * network or format is passed as null, the instance is still built, but dispatchRequest then
     * fails on its ordinal() call.
     */
    public AdInstance(
            final Network network,
            final AdFormat format,
            final String unitId,
            final long timeDelay,
            final long timeout,
            final long cacheTime,
            final String adTag,
            final boolean preload,
            ItemSource adModel) {
        // Runs before anything is assigned, so if the check rejects a null model, no field and no
        // callback has been set.
        NullChecks.checkNotNull(adModel, "iAdModel");
        this.network = network;
        this.format = format;
        this.unitId = unitId;
        this.timeDelay = timeDelay;
        this.timeout = timeout;
        this.cacheTime = cacheTime;
        this.adTag = adTag;
        this.preload = preload;
        this.adModel = adModel;
        // Set to -1 instead of Java's default 0 for a long; nothing else in this class touches
        // loadedAt afterward.
        this.loadedAt = -1;

        // Logged once per construction, before the callback exists; the message carries only the
        // network's string form and timeDelay.
        DebugFlags.log("AdNet : " + network + " timeDelay = " + timeDelay);

        // Created last, after every field is assigned, so the CallbackAdapter receives this
        // instance with its configuration already in place.
        loadCallback = new CallbackAdapter(this, 4);
    }

    /**
     * Forwards to adModel, which lets this instance stand in wherever an ItemSource is expected;
     * the raw List is returned exactly as the model gives it, with no copy or wrapping at this
     * level.
     */
    @Override
    public final List getItems() {
        return adModel.getItems();
    }

    /**
     * Also delegates to adModel, so the name comes from the model, not from network, unitId or
     * adTag.
     */
    @Override
    public final String getName() {
        return adModel.getName();
    }

    /**
     * Routes one request. If activeAd is set it is reused; otherwise a new adapter is chosen from
     * the network and format ordinals, given loadCallback and this instance, and started with
     * loadAd. showAd picks both the flag passed to loadAd and which listener hears a
     * NOT_SUPPORT_AD_FORMAT error. Example: network ordinal 2, format ordinal 3 and showAd false
     * builds a MaxBannerAd and calls loadAd(adRequest, false); with format ordinal 2 instead, it
     * calls getAdLoaderListener().onError. Results arrive through the adapter's callback, not a
     * return value.
     */
    public final void dispatchRequest(AdRequest adRequest, boolean showAd) {
        // Checked before activeAd is consulted, so a null request is rejected on both the reuse
        // path and the build path.
        NullChecks.checkNotNull(adRequest, "adRequest");
        // Reuse path: the existing controller receives the request and the network/format switch
        // is skipped, so no second adapter is built for this instance while activeAd is set.
        if (activeAd != null) {
            // Showing calls showAd directly, while loading calls loadAd with false, the same flag
            // the build path uses when showAd is false.
            if (showAd)
                activeAd.showAd(adRequest);
            else
                activeAd.loadAd(adRequest, false);
            // Without this return, the build path below would also run and create a second adapter
            // for the same request.
            return;
        }
        // The two halves below are the same table of network and format ordinals. They differ only
        // in the flag passed to loadAd (true here) and in reporting unsupported formats to
        // AdShowedListener rather than AdLoaderListener. A case added or changed in one half needs
        // the same change in the other.
        if (showAd) {
            // Routing depends on ordinal positions, not constant names: the handled ordinals are 0
            // to 6, 8 and 9. Ordinal 7 and any higher value reach the default at the end, which
            // builds nothing and notifies no listener.
            switch (network.ordinal()) {
                // Network ordinal 0 supports format ordinals 0, 1, 3, 4 and 5; format 2 and
                // anything above 5 report NOT_SUPPORT_AD_FORMAT.
                case 0: {
                    switch (format.ordinal()) {
                        // Interstitial and reward adapters are the only ones taking a leading
                        // integer, and they put unitId last. The value passed per network ordinal
                        // is 0→2, 2→4, 3→3, 4→1 and 6→0, so it matches the ordinal only for
                        // ordinal 3.
                        case 0: {
                            // the first argument identifies the ad network
                            MultiTypeInterstitialAd ad = new MultiTypeInterstitialAd(2, timeDelay, timeout, cacheTime, unitId);
                            // Every case sets callback (to loadCallback) and adInstance before calling loadAd.
                            // That way the adapter has its callback and owner from the moment it
                            // starts loading. Keep the same order if you add a case.
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, true);
                            break;
                        }
                        // RewardAdAdapter takes the same argument order as
                        // MultiTypeInterstitialAd, with unitId last, and the same leading value
                        // for a given network (2 here).
                        case 1: {
                            RewardAdAdapter rewardAdAdapter = new RewardAdAdapter(2, timeDelay, timeout, cacheTime, unitId);
                            rewardAdAdapter.callback = loadCallback;
                            rewardAdAdapter.adInstance = this;
                            rewardAdAdapter.loadAd(adRequest, true);
                            break;
                        }
                        // Format ordinals 3, 4 and 5 build classes that take unitId first and no
                        // leading value, in the order unitId, timeDelay, timeout, cacheTime.
                        case 3: {
                            NativeAdCard nativeAdCard = new NativeAdCard(unitId, timeDelay, timeout, cacheTime);
                            nativeAdCard.callback = loadCallback;
                            nativeAdCard.adInstance = this;
                            nativeAdCard.loadAd(adRequest, true);
                            break;
                        }
                        case 4: {
                            final NativeAdAdapter nativeAdAdapter = new NativeAdAdapter(unitId, timeDelay, timeout, cacheTime);
                            nativeAdAdapter.callback = loadCallback;
                            nativeAdAdapter.adInstance = this;
                            nativeAdAdapter.loadAd(adRequest, true);
                            break;
                        }
                        case 5: {
                            NativeAdList nativeAdList = new NativeAdList(unitId, timeDelay, timeout, cacheTime);
                            nativeAdList.callback = loadCallback;
                            nativeAdList.adInstance = this;
                            nativeAdList.loadAd(adRequest, true);
                            break;
                        }
                        // Reached for format ordinal 2 or anything above 5. If the request has no
                        // AdShowedListener, the failure is dropped with no other signal and
                        // nothing is loaded.
                        default: {
                            AdShowedListener adShowedListener = adRequest.getAdShowedListener();
                            if (adShowedListener != null) {
                                adShowedListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // Network ordinal 1 has no adapters at all: every format, including ones supported
                // elsewhere, ends in NOT_SUPPORT_AD_FORMAT, and silently when the request has no
                // AdShowedListener.
                case 1: {
                    AdShowedListener adShowedListener = adRequest.getAdShowedListener();
                    if (adShowedListener != null) {
                        adShowedListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                    }
                    break;
                }
                // Network ordinal 2 covers the same format ordinals as ordinal 0 (0, 1, 3, 4, 5),
                // with leading value 4 for the interstitial and reward adapters.
                case 2: {
                    switch (format.ordinal()) {
                        case 0: {
                            MultiTypeInterstitialAd ad = new MultiTypeInterstitialAd(4, timeDelay, timeout, cacheTime, unitId);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, true);
                            break;
                        }
                        case 1: {
                            RewardAdAdapter rewardAdAdapter = new RewardAdAdapter(4, timeDelay, timeout, cacheTime, unitId);
                            rewardAdAdapter.callback = loadCallback;
                            rewardAdAdapter.adInstance = this;
                            rewardAdAdapter.loadAd(adRequest, true);
                            break;
                        }
                        // Format 3 builds MaxBannerAd here; each network that handles format 3
                        // builds a different class for it, so the format ordinal alone does not
                        // fix the adapter type.
                        case 3: {
                            MaxBannerAd adView = new MaxBannerAd(unitId, timeDelay, timeout, cacheTime);
                            adView.callback = loadCallback;
                            adView.adInstance = this;
                            adView.loadAd(adRequest, true);
                            break;
                        }
                        case 4: {
                            MaxOpenAdWrapper adView = new MaxOpenAdWrapper(unitId, timeDelay, timeout, cacheTime);
                            adView.callback = loadCallback;
                            adView.adInstance = this;
                            adView.loadAd(adRequest, true);
                            break;
                        }
                        case 5: {
                            MaxNativeAd nativeAd = new MaxNativeAd(unitId, timeDelay, timeout, cacheTime);
                            nativeAd.callback = loadCallback;
                            nativeAd.adInstance = this;
                            nativeAd.loadAd(adRequest, true);
                            break;
                        }
                        // Format ordinal 2 or above 5 under network 2 ends here, reported only if
                        // an AdShowedListener is present.
                        default: {
                            AdShowedListener adShowedListener = adRequest.getAdShowedListener();
                            if (adShowedListener != null) {
                                adShowedListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // Network ordinal 3 supports format ordinals 0, 1, 3 and 5. Unlike ordinals 0, 2,
                // 4 and 6 it has no format 4 case, so that format falls to the default and reports
                // NOT_SUPPORT_AD_FORMAT.
                case 3: {
                    switch (format.ordinal()) {
                        case 0: {
                            MultiTypeInterstitialAd ad = new MultiTypeInterstitialAd(3, timeDelay, timeout, cacheTime, unitId);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, true);
                            break;
                        }
                        case 1: {
                            RewardAdAdapter rewardAdAdapter = new RewardAdAdapter(3, timeDelay, timeout, cacheTime, unitId);
                            rewardAdAdapter.callback = loadCallback;
                            rewardAdAdapter.adInstance = this;
                            rewardAdAdapter.loadAd(adRequest, true);
                            break;
                        }
                        case 3: {
                            FanBannerAd adView = new FanBannerAd(unitId, timeDelay, timeout, cacheTime);
                            adView.callback = loadCallback;
                            adView.adInstance = this;
                            adView.loadAd(adRequest, true);
                            break;
                        }
                        case 5: {
                            FanNativeAdController nativeAdController = new FanNativeAdController(unitId, timeDelay, timeout, cacheTime);
                            nativeAdController.callback = loadCallback;
                            nativeAdController.adInstance = this;
                            nativeAdController.loadAd(adRequest, true);
                            break;
                        }
                        // Catches format ordinals 2, 4 and anything above 5 for network 3.
                        default: {
                            AdShowedListener adShowedListener = adRequest.getAdShowedListener();
                            if (adShowedListener != null) {
                                adShowedListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // Network ordinal 4 handles format ordinals 0, 1, 3, 4 and 5, with leading value 1
                // for the interstitial and reward adapters.
                case 4: {
                    switch (format.ordinal()) {
                        case 0: {
                            MultiTypeInterstitialAd ad = new MultiTypeInterstitialAd(1, timeDelay, timeout, cacheTime, unitId);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, true);
                            break;
                        }
                        case 1: {
                            RewardAdAdapter rewardAdAdapter = new RewardAdAdapter(1, timeDelay, timeout, cacheTime, unitId);
                            rewardAdAdapter.callback = loadCallback;
                            rewardAdAdapter.adInstance = this;
                            rewardAdAdapter.loadAd(adRequest, true);
                            break;
                        }
                        case 3: {
                            final NativeBannerAd nativeAd = new NativeBannerAd(unitId, timeDelay, timeout, cacheTime);
                            nativeAd.callback = loadCallback;
                            nativeAd.adInstance = this;
                            nativeAd.loadAd(adRequest, true);
                            break;
                        }
                        case 4: {
                            NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(unitId, timeDelay, timeout, cacheTime);
                            nativeAdWrapper.callback = loadCallback;
                            nativeAdWrapper.adInstance = this;
                            nativeAdWrapper.loadAd(adRequest, true);
                            break;
                        }
                        case 5: {
                            NativeAdView2 nativeAdView = new NativeAdView2(unitId, timeDelay, timeout, cacheTime);
                            nativeAdView.callback = loadCallback;
                            nativeAdView.adInstance = this;
                            nativeAdView.loadAd(adRequest, true);
                            break;
                        }
                        // Format ordinal 2 or above 5 under network 4 ends here.
                        default: {
                            AdShowedListener adShowedListener = adRequest.getAdShowedListener();
                            if (adShowedListener != null) {
                                adShowedListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // Network ordinal 5 uses its own classes for every format it handles: ordinal 0
                // builds SplashAd and 1 builds DrawAd instead of the interstitial and reward
                // adapters, and 5 builds FeedAd. Ordinals 2, 3 and 4 report NOT_SUPPORT_AD_FORMAT.
                case 5: {
                    switch (format.ordinal()) {
                        case 0: {
                            SplashAd splashAd = new SplashAd(unitId, timeDelay, timeout, cacheTime);
                            splashAd.callback = loadCallback;
                            splashAd.adInstance = this;
                            splashAd.loadAd(adRequest, true);
                            break;
                        }
                        case 1: {
                            DrawAd drawAd = new DrawAd(unitId, timeDelay, timeout, cacheTime);
                            drawAd.callback = loadCallback;
                            drawAd.adInstance = this;
                            drawAd.loadAd(adRequest, true);
                            break;
                        }
                        case 5: {
                            FeedAd feedAd = new FeedAd(unitId, timeDelay, timeout, cacheTime);
                            feedAd.callback = loadCallback;
                            feedAd.adInstance = this;
                            feedAd.loadAd(adRequest, true);
                            break;
                        }
                        default: {
                            AdShowedListener adShowedListener = adRequest.getAdShowedListener();
                            if (adShowedListener != null) {
                                adShowedListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // Network ordinal 6 has the same format set as ordinal 4 but passes leading value
                // 0, and builds its own banner, open and native classes for format ordinals 3 to
                // 5.
                case 6: {
                    switch (format.ordinal()) {
                        case 0: {
                            MultiTypeInterstitialAd ad = new MultiTypeInterstitialAd(0, timeDelay, timeout, cacheTime, unitId);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, true);
                            break;
                        }
                        case 1: {
                            RewardAdAdapter rewardAdAdapter = new RewardAdAdapter(0, timeDelay, timeout, cacheTime, unitId);
                            rewardAdAdapter.callback = loadCallback;
                            rewardAdAdapter.adInstance = this;
                            rewardAdAdapter.loadAd(adRequest, true);
                            break;
                        }
                        case 3: {
                            PangleBannerAd ad = new PangleBannerAd(unitId, timeDelay, timeout, cacheTime);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, true);
                            break;
                        }
                        case 4: {
                            final PangleOpenAdapter ad = new PangleOpenAdapter(unitId, timeDelay, timeout, cacheTime);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, true);
                            break;
                        }
                        case 5: {
                            final PangleNativeAdapter ad = new PangleNativeAdapter(unitId, timeDelay, timeout, cacheTime);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, true);
                            break;
                        }
                        default: {
                            AdShowedListener adShowedListener = adRequest.getAdShowedListener();
                            if (adShowedListener != null) {
                                adShowedListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // Network ordinal 8 is the only one without an error branch. Format ordinals 0 and
                // 1 share one case and 3 has its own; every other format, including 2, builds a
                // VideoAd.
                case 8: {
                    switch (format.ordinal()) {
                        // Fall-through: ordinal 0 has no body and runs the ordinal 1 block, so
                        // both build the same adapter.
                        case 0:
                        case 1: {
                            // The adapter depends on the request's runtime type. An IMARequest of
                            // type OUT_STREAM builds IMAAd, an IMARequest of any other type builds
                            // VideoAd, and a request that is not an IMARequest also builds IMAAd.
                            if (adRequest instanceof IMARequest) {
                                final IMARequest imaRequest = (IMARequest) adRequest;
                                if (imaRequest.getType() == IMARequest.Type.OUT_STREAM) {
                                    // IMAAd is constructed with only unitId and timeDelay, so this
                                    // instance's timeout and cacheTime do not reach it.
                                    IMAAd ima = new IMAAd(unitId, timeDelay);
                                    ima.callback = loadCallback;
                                    ima.adInstance = this;
                                    ima.loadAd(adRequest, true);
                                } else {
                                    VideoAd videoAd = new VideoAd(unitId, timeDelay, timeout, cacheTime);
                                    videoAd.callback = loadCallback;
                                    videoAd.adInstance = this;
                                    videoAd.loadAd(adRequest, true);
                                }
                            } else {
                                // Non-IMA requests get the same adapter as the OUT_STREAM case, so
                                // only an IMARequest of another type leads to VideoAd.
                                IMAAd ima = new IMAAd(unitId, timeDelay);
                                ima.callback = loadCallback;
                                ima.adInstance = this;
                                ima.loadAd(adRequest, true);
                            }
                            break;
                        }
                        // Format ordinal 3 follows the same three-way choice but builds
                        // IMAOutStreamAd, which, unlike IMAAd, receives timeout and cacheTime.
                        case 3: {
                            if (adRequest instanceof IMARequest) {
                                final IMARequest imaRequest = (IMARequest) adRequest;
                                if (imaRequest.getType() == IMARequest.Type.OUT_STREAM) {
                                    IMAOutStreamAd ima = new IMAOutStreamAd(unitId, timeDelay, timeout, cacheTime);
                                    ima.callback = loadCallback;
                                    ima.adInstance = this;
                                    ima.loadAd(adRequest, true);
                                } else {
                                    VideoAd videoAd = new VideoAd(unitId, timeDelay, timeout, cacheTime);
                                    videoAd.callback = loadCallback;
                                    videoAd.adInstance = this;
                                    videoAd.loadAd(adRequest, true);
                                }
                            } else {
                                IMAOutStreamAd ima = new IMAOutStreamAd(unitId, timeDelay, timeout, cacheTime);
                                ima.callback = loadCallback;
                                ima.adInstance = this;
                                ima.loadAd(adRequest, true);
                            }
                            break;
                        }
                        // Catch-all for network 8: format ordinal 2, 4, 5 or anything higher
                        // builds VideoAd regardless of the request type, instead of reporting
                        // NOT_SUPPORT_AD_FORMAT.
                        default: {
                            VideoAd videoAd = new VideoAd(unitId, timeDelay, timeout, cacheTime);
                            videoAd.callback = loadCallback;
                            videoAd.adInstance = this;
                            videoAd.loadAd(adRequest, true);
                            break;
                        }
                    }
                    break;
                }
                // Network ordinal 9 supports only format ordinals 3 and 5, which build ListOwner
                // and BannerAdLoader; ordinals 0, 1, 2 and 4 report NOT_SUPPORT_AD_FORMAT.
                case 9: {
                    switch (format.ordinal()) {
                        case 3: {
                            ListOwner ad = new ListOwner(unitId, timeDelay, timeout, cacheTime);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, true);
                            break;
                        }
                        case 5: {
                            BannerAdLoader ad = new BannerAdLoader(unitId, timeDelay, timeout, cacheTime);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, true);
                            break;
                        }
                        default: {
                            AdShowedListener adShowedListener = adRequest.getAdShowedListener();
                            if (adShowedListener != null) {
                                adShowedListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // Unmatched network ordinals (7, or above 9) leave this branch without building an
                // adapter or calling AdShowedListener, so the caller gets no error callback from
                // here.
                default:
                    break;
            }
        } else {
            // Load-only half: the same routing as above, with every adapter started by
            // loadAd(adRequest, false) and failures reported to the request's AdLoaderListener.
            switch (network.ordinal()) {
                // Same leading value 2 and the same format set (0, 1, 3, 4, 5) as the show half
                // for network ordinal 0.
                case 0: {
                    switch (format.ordinal()) {
                        case 0: {
                            MultiTypeInterstitialAd ad = new MultiTypeInterstitialAd(2, timeDelay, timeout, cacheTime, unitId);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, false);
                            break;
                        }
                        case 1: {
                            RewardAdAdapter rewardAdAdapter = new RewardAdAdapter(2, timeDelay, timeout, cacheTime, unitId);
                            rewardAdAdapter.callback = loadCallback;
                            rewardAdAdapter.adInstance = this;
                            rewardAdAdapter.loadAd(adRequest, false);
                            break;
                        }
                        case 3: {
                            NativeAdCard nativeAdCard = new NativeAdCard(unitId, timeDelay, timeout, cacheTime);
                            nativeAdCard.callback = loadCallback;
                            nativeAdCard.adInstance = this;
                            nativeAdCard.loadAd(adRequest, false);
                            break;
                        }
                        case 4: {
                            final NativeAdAdapter nativeAdAdapter = new NativeAdAdapter(unitId, timeDelay, timeout, cacheTime);
                            nativeAdAdapter.callback = loadCallback;
                            nativeAdAdapter.adInstance = this;
                            nativeAdAdapter.loadAd(adRequest, false);
                            break;
                        }
                        case 5: {
                            NativeAdList nativeAdList = new NativeAdList(unitId, timeDelay, timeout, cacheTime);
                            nativeAdList.callback = loadCallback;
                            nativeAdList.adInstance = this;
                            nativeAdList.loadAd(adRequest, false);
                            break;
                        }
                        // Unsupported format under network 0 in load mode; with no
                        // AdLoaderListener the error is dropped.
                        default: {
                            AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();
                            if (adLoaderListener != null) {
                                adLoaderListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // As in the show half, network ordinal 1 rejects every format, here through the
                // AdLoaderListener.
                case 1: {
                    AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();
                    if (adLoaderListener != null) {
                        adLoaderListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                    }
                    break;
                }
                // Leading value 4 again. It must match the show half, or the same slot would be
                // loaded and shown through adapters built with different arguments.
                case 2: {
                    switch (format.ordinal()) {
                        case 0: {
                            MultiTypeInterstitialAd ad = new MultiTypeInterstitialAd(4, timeDelay, timeout, cacheTime, unitId);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, false);
                            break;
                        }
                        case 1: {
                            RewardAdAdapter rewardAdAdapter = new RewardAdAdapter(4, timeDelay, timeout, cacheTime, unitId);
                            rewardAdAdapter.callback = loadCallback;
                            rewardAdAdapter.adInstance = this;
                            rewardAdAdapter.loadAd(adRequest, false);
                            break;
                        }
                        case 3: {
                            MaxBannerAd maxBannerAd = new MaxBannerAd(unitId, timeDelay, timeout, cacheTime);
                            maxBannerAd.callback = loadCallback;
                            maxBannerAd.adInstance = this;
                            maxBannerAd.loadAd(adRequest, false);
                            break;
                        }
                        case 4: {
                            MaxOpenAdWrapper maxOpenAd = new MaxOpenAdWrapper(unitId, timeDelay, timeout, cacheTime);
                            maxOpenAd.callback = loadCallback;
                            maxOpenAd.adInstance = this;
                            maxOpenAd.loadAd(adRequest, false);
                            break;
                        }
                        case 5: {
                            MaxNativeAd maxNativeAd = new MaxNativeAd(unitId, timeDelay, timeout, cacheTime);
                            maxNativeAd.callback = loadCallback;
                            maxNativeAd.adInstance = this;
                            maxNativeAd.loadAd(adRequest, false);
                            break;
                        }
                        // Format ordinal 2 or above 5 under network 2, reported to
                        // AdLoaderListener if present.
                        default: {
                            AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();
                            if (adLoaderListener != null) {
                                adLoaderListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // Network ordinal 3 in load mode also lacks a format 4 case, matching the show
                // half.
                case 3: {
                    switch (format.ordinal()) {
                        case 0: {
                            MultiTypeInterstitialAd ad = new MultiTypeInterstitialAd(3, timeDelay, timeout, cacheTime, unitId);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, false);
                            break;
                        }
                        case 1: {
                            RewardAdAdapter rewardAdAdapter = new RewardAdAdapter(3, timeDelay, timeout, cacheTime, unitId);
                            rewardAdAdapter.callback = loadCallback;
                            rewardAdAdapter.adInstance = this;
                            rewardAdAdapter.loadAd(adRequest, false);
                            break;
                        }
                        case 3: {
                            FanBannerAd fanBannerAd = new FanBannerAd(unitId, timeDelay, timeout, cacheTime);
                            fanBannerAd.callback = loadCallback;
                            fanBannerAd.adInstance = this;
                            fanBannerAd.loadAd(adRequest, false);
                            break;
                        }
                        case 5: {
                            FanNativeAdController nativeAdController = new FanNativeAdController(unitId, timeDelay, timeout, cacheTime);
                            nativeAdController.callback = loadCallback;
                            nativeAdController.adInstance = this;
                            nativeAdController.loadAd(adRequest, false);
                            break;
                        }
                        // Format ordinals 2, 4 and anything above 5 for network 3 end here in load
                        // mode.
                        default: {
                            AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();
                            if (adLoaderListener != null) {
                                adLoaderListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // Leading value 1 for network ordinal 4, as in the show half.
                case 4: {
                    switch (format.ordinal()) {
                        case 0: {
                            MultiTypeInterstitialAd ad = new MultiTypeInterstitialAd(1, timeDelay, timeout, cacheTime, unitId);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, false);
                            break;
                        }
                        case 1: {
                            RewardAdAdapter rewardAdAdapter = new RewardAdAdapter(1, timeDelay, timeout, cacheTime, unitId);
                            rewardAdAdapter.callback = loadCallback;
                            rewardAdAdapter.adInstance = this;
                            rewardAdAdapter.loadAd(adRequest, false);
                            break;
                        }
                        case 3: {
                            final NativeBannerAd nativeAd = new NativeBannerAd(unitId, timeDelay, timeout, cacheTime);
                            nativeAd.callback = loadCallback;
                            nativeAd.adInstance = this;
                            nativeAd.loadAd(adRequest, false);
                            break;
                        }
                        case 4: {
                            NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(unitId, timeDelay, timeout, cacheTime);
                            nativeAdWrapper.callback = loadCallback;
                            nativeAdWrapper.adInstance = this;
                            nativeAdWrapper.loadAd(adRequest, false);
                            break;
                        }
                        case 5: {
                            NativeAdView2 nativeAdView = new NativeAdView2(unitId, timeDelay, timeout, cacheTime);
                            nativeAdView.callback = loadCallback;
                            nativeAdView.adInstance = this;
                            nativeAdView.loadAd(adRequest, false);
                            break;
                        }
                        default: {
                            AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();
                            if (adLoaderListener != null) {
                                adLoaderListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // Splash, draw and feed classes for format ordinals 0, 1 and 5, as when showing;
                // other formats report to AdLoaderListener.
                case 5: {
                    switch (format.ordinal()) {
                        case 0: {
                            SplashAd splashAd = new SplashAd(unitId, timeDelay, timeout, cacheTime);
                            splashAd.callback = loadCallback;
                            splashAd.adInstance = this;
                            splashAd.loadAd(adRequest, false);
                            break;
                        }
                        case 1: {
                            DrawAd drawAd = new DrawAd(unitId, timeDelay, timeout, cacheTime);
                            drawAd.callback = loadCallback;
                            drawAd.adInstance = this;
                            drawAd.loadAd(adRequest, false);
                            break;
                        }
                        case 5: {
                            FeedAd feedAd = new FeedAd(unitId, timeDelay, timeout, cacheTime);
                            feedAd.callback = loadCallback;
                            feedAd.adInstance = this;
                            feedAd.loadAd(adRequest, false);
                            break;
                        }
                        // Format ordinals 2, 3, 4 and above 5 for network 5 in load mode.
                        default: {
                            AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();
                            if (adLoaderListener != null) {
                                adLoaderListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // Leading value 0 for network ordinal 6, plus banner, open and native classes for
                // format ordinals 3, 4 and 5.
                case 6: {
                    switch (format.ordinal()) {
                        case 0: {
                            MultiTypeInterstitialAd ad = new MultiTypeInterstitialAd(0, timeDelay, timeout, cacheTime, unitId);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, false);
                            break;
                        }
                        case 1: {
                            RewardAdAdapter rewardAdAdapter = new RewardAdAdapter(0, timeDelay, timeout, cacheTime, unitId);
                            rewardAdAdapter.callback = loadCallback;
                            rewardAdAdapter.adInstance = this;
                            rewardAdAdapter.loadAd(adRequest, false);
                            break;
                        }
                        case 3: {
                            PangleBannerAd ad = new PangleBannerAd(unitId, timeDelay, timeout, cacheTime);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, false);
                            break;
                        }
                        case 4: {
                            final PangleOpenAdapter ad = new PangleOpenAdapter(unitId, timeDelay, timeout, cacheTime);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, false);
                            break;
                        }
                        case 5: {
                            final PangleNativeAdapter ad = new PangleNativeAdapter(unitId, timeDelay, timeout, cacheTime);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, false);
                            break;
                        }
                        default: {
                            AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();
                            if (adLoaderListener != null) {
                                adLoaderListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // Network ordinal 8 again chooses by request type: only an IMARequest whose type
                // is not OUT_STREAM gets VideoAd for format ordinals 0, 1 and 3.
                case 8: {
                    switch (format.ordinal()) {
                        case 0:
                        case 1: {
                            if (adRequest instanceof IMARequest) {
                                final IMARequest imaRequest = (IMARequest) adRequest;
                                if (imaRequest.getType() == IMARequest.Type.OUT_STREAM) {
                                    IMAAd ima = new IMAAd(unitId, timeDelay);
                                    ima.callback = loadCallback;
                                    ima.adInstance = this;
                                    ima.loadAd(adRequest, false);
                                } else {
                                    VideoAd videoAd = new VideoAd(unitId, timeDelay, timeout, cacheTime);
                                    videoAd.callback = loadCallback;
                                    videoAd.adInstance = this;
                                    videoAd.loadAd(adRequest, false);
                                }
                            } else {
                                // A plain AdRequest loads through IMAAd, again without timeout or
                                // cacheTime.
                                IMAAd ima = new IMAAd(unitId, timeDelay);
                                ima.callback = loadCallback;
                                ima.adInstance = this;
                                ima.loadAd(adRequest, false);
                            }
                            break;
                        }
                        case 3: {
                            if (adRequest instanceof IMARequest) {
                                final IMARequest imaRequest = (IMARequest) adRequest;
                                if (imaRequest.getType() == IMARequest.Type.OUT_STREAM) {
                                    IMAOutStreamAd ima = new IMAOutStreamAd(unitId, timeDelay, timeout, cacheTime);
                                    ima.callback = loadCallback;
                                    ima.adInstance = this;
                                    ima.loadAd(adRequest, false);
                                } else {
                                    VideoAd videoAd = new VideoAd(unitId, timeDelay, timeout, cacheTime);
                                    videoAd.callback = loadCallback;
                                    videoAd.adInstance = this;
                                    videoAd.loadAd(adRequest, false);
                                }
                            } else {
                                // Non-IMA requests for format 3 load through IMAOutStreamAd, the
                                // same as the OUT_STREAM case.
                                IMAOutStreamAd ima = new IMAOutStreamAd(unitId, timeDelay, timeout, cacheTime);
                                ima.callback = loadCallback;
                                ima.adInstance = this;
                                ima.loadAd(adRequest, false);
                            }
                            break;
                        }
                        // Formats other than 0, 1 and 3 build VideoAd in load mode too, so network
                        // 8 never calls AdLoaderListener.onError from this method.
                        default: {
                            VideoAd videoAd = new VideoAd(unitId, timeDelay, timeout, cacheTime);
                            videoAd.callback = loadCallback;
                            videoAd.adInstance = this;
                            videoAd.loadAd(adRequest, false);
                            break;
                        }
                    }
                    break;
                }
                // Only format ordinals 3 and 5 under network 9; the rest report
                // NOT_SUPPORT_AD_FORMAT through AdLoaderListener.
                case 9: {
                    switch (format.ordinal()) {
                        case 3: {
                            ListOwner ad = new ListOwner(unitId, timeDelay, timeout, cacheTime);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, false);
                            break;
                        }
                        case 5: {
                            BannerAdLoader ad = new BannerAdLoader(unitId, timeDelay, timeout, cacheTime);
                            ad.callback = loadCallback;
                            ad.adInstance = this;
                            ad.loadAd(adRequest, false);
                            break;
                        }
                        default: {
                            AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();
                            if (adLoaderListener != null) {
                                adLoaderListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                            break;
                        }
                    }
                    break;
                }
                // Network ordinals without a case return with no adapter and no listener call, the
                // same as in the show half.
                default:
                    break;
            }
        }
    }

    /**
     * Identity is network, unitId and format only; timing values, adTag, preload, adModel and the
     * mutable load state are ignored. Example: two instances with the same three keys but timeouts
     * of 3000 and 5000 are equal, so a HashSet keeps whichever was added first.
     */
    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate check;
        // because the class is final, no subclass can make the comparison asymmetric.
        if (obj instanceof AdInstance) {
            AdInstance other = (AdInstance) obj;
            // network and format are compared with ==, which is enough for enum constants; unitId
            // goes through NullChecks.areEqual rather than calling equals on a string that may be
            // null.
            return other.network == network && NullChecks.areEqual(other.unitId, unitId) && other.format == format;
        }
        return false;
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances produce equal hash
     * codes; Objects.hash accepts null fields.
     */
    @Override
    public final int hashCode() {
        // A field added to equals needs adding here too, and the reverse, or hash-based
        // collections would misplace instances.
        return Objects.hash(network, unitId, format);
    }
}
