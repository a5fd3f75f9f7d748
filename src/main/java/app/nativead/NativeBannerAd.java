/*
 * Shows a banner-style ad whose title, logo, preview image and link come from the JSON in
 * jsonString. loadAd puts a shimmer or loading placeholder into the request's view, parses the
 * JSON and stores a BannerHolder whose inflated layout is chosen by banner tag or native size.
 * showAd attaches that stored layout and reports shown, load-next state or errors through the base
 * class and callback. bannerHolder is the shared state: loadAd returns early once it is set, and
 * showAd fails without it. Ad unit "1233/99228313580" is handled specially in both paths.
 */
package app.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import adutils.AdTagSwitchMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import ObneTro.RecorderMediaTask;
import ads.nativeui.ShowAdBlock;
import app.result.UnitValue;
import app.ads.shimmer.ShimmerAdView;
import app.webview.CallbackAdapter;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.BannerAdRequest;
import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.base.NativeAdViewBinder;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.pub.WeldeRoAd;

import org.json.JSONObject;

import weldero.io.irecorder.R;

/**
 * Native-style banner built from the JSON in jsonString. loadAd() prepares a BannerHolder with an
 * inflated view, and showAd() attaches that view to the request's container.
 */
public final class NativeBannerAd extends ShimmerAdView {
    /**
     * Set by loadAd once the JSON parses. Non-null means an ad is ready, so later loads skip
     * rebuilding and showAd can attach it.
     */
    public BannerHolder bannerHolder;

    public NativeBannerAd(String adUnitId, long timeout, long interval, long expiry) {
        super(adUnitId, timeout, interval, expiry);
    }

    @Override
    public void loadAd(AdRequest request, boolean reload) {
        NativeAdRequest.Type type;
        if (isFrequencyAllowed()) {
            ViewGroup view = request.getView();
            Context context = request.getContext();
            // An already-prepared holder is reported through onLoadResult instead of onAdLoaded,
            // and no placeholder is drawn.
            if (this.bannerHolder != null) {
                onLoadResult(reload, request, false);
                return;
            }
            // The placeholder step runs only when the request carries a view. Parsing and holder
            // creation below run either way.
            if (view != null) {
                boolean isNativeRequest = request instanceof NativeAdRequest;
                if (isNativeRequest) {
                    type = ((NativeAdRequest) request).getSizeType();
                } else if (request instanceof BannerAdRequest) {
                    BannerAdRequest.AdTag tag = ((BannerAdRequest) request).getTag();
                    // A null tag becomes -1, so it falls through both comparisons below and ends
                    // as Small.
                    int tagIndex = tag == null ? -1 : AdTagSwitchMap.$SwitchMap$io$weldero$mobile$ads$base$BannerAdRequest$AdTag[tag.ordinal()];
                    // Banner tags map through their table: case 1 gives Medium, case 2 gives Big,
                    // and anything else gives Small. For example, tagIndex -1 fails both checks
                    // and yields Small.
                    type = tagIndex != 1 ? tagIndex != 2 ? NativeAdRequest.Type.Small : NativeAdRequest.Type.Big : NativeAdRequest.Type.Medium;
                } else {
                    type = NativeAdRequest.Type.Small;
                }
                // With this table, Medium gives 1, Big 2, Custom 3, and Small or any unlisted type
                // gives 0, which reaches the final else branch.
                int typeIndex = AdTypeSwitchMapMedBigCustom.$SwitchMap$io$weldero$mobile$ads$base$NativeAdRequest$Type[type.ordinal()];
                if (typeIndex == 1) {
                    NativeAdRequest nativeAdRequest = isNativeRequest ? (NativeAdRequest) request : null;
                    // Non-native requests pass -1 for both the CTA colour and the background
                    // resource.
                    int colorCTA = nativeAdRequest != null ? nativeAdRequest.getColorCTA() : -1;
                    showShimmerPlaceholder(context, view, R.layout.layout_ads_shimmer_admod_med_ad, colorCTA, nativeAdRequest != null ? nativeAdRequest.getBackgroundResource() : -1);
                } else if (typeIndex == 2) {
                    NativeAdRequest nativeAdRequest2 = isNativeRequest ? (NativeAdRequest) request : null;
                    int colorCTA2 = nativeAdRequest2 != null ? nativeAdRequest2.getColorCTA() : -1;
                    showShimmerPlaceholder(context, view, R.layout.layout_ads_shimmer_admod_big_ad, colorCTA2, nativeAdRequest2 != null ? nativeAdRequest2.getBackgroundResource() : -1);
                } else if (typeIndex == 3) {
                    // Custom draws no shimmer. Only a native request whose binder supplies a
                    // loading view gets one, and the view's old children are removed first.
                    if (isNativeRequest) {
                        NativeAdViewBinder nativeAdViewBinder = ((NativeAdRequest) request).getNativeAdViewBinder();
                        if (nativeAdViewBinder != null) {
                            View loadingView = nativeAdViewBinder.getLoadingView();
                            if (loadingView != null) {
                                view.removeAllViews();
                                view.addView(loadingView);
                            }
                        }
                    }
                } else {
                    NativeAdRequest nativeAdRequest3 = isNativeRequest ? (NativeAdRequest) request : null;
                    int colorCTA3 = nativeAdRequest3 != null ? nativeAdRequest3.getColorCTA() : -1;
                    // Small and any other unmatched size use this shimmer layout, passed by
                    // numeric id.
                    showShimmerPlaceholder(context, view, 2131558680, colorCTA3, nativeAdRequest3 != null ? nativeAdRequest3.getBackgroundResource() : -1);
                }
            }
            String json = this.jsonString;
            AdContent adContent = null;
            try {
                // getString throws if a key is absent. The exception is caught below, adContent
                // stays null, and the load fails.
                JSONObject jsonObject = new JSONObject(json);
                String title = jsonObject.getString("title");
                String logo = jsonObject.getString("logo");
                String content = jsonObject.getString("content");
                String link = jsonObject.getString("link");
                adContent = new AdContent(title, logo, content, link);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adContent == null) {
                // The failure is reported before any holder is stored, so a later loadAd will try
                // the JSON again.
                onLoadFailed(request);
                return;
            }
            Context context2 = request.getContext();
            // The holder is stored before inflation, so a later load returns early even if showAd()
            // has not run yet.
            BannerHolder bannerHolder = new BannerHolder(this, context2, adContent);
            this.bannerHolder = bannerHolder;
            // The layout tag starts as Small. A banner request's own non-null tag wins, and a
            // native request maps Medium to Medium, Big to Big, and Custom or Small to Small.
            BannerAdRequest.AdTag adTag = BannerAdRequest.AdTag.Small;
            if (request instanceof BannerAdRequest) {
                BannerAdRequest.AdTag tag2 = ((BannerAdRequest) request).getTag();
                adTag = tag2 == null ? adTag : tag2;
            } else if (request instanceof NativeAdRequest) {
                switch (AdTypeSwitchMapMedBigCustom.$SwitchMap$io$weldero$mobile$ads$base$NativeAdRequest$Type[((NativeAdRequest) request).getSizeType().ordinal()]) {
                    case 1:
                        adTag = BannerAdRequest.AdTag.Medium;
                        break;
                    case 2:
                        adTag = BannerAdRequest.AdTag.Big;
                        break;
                    default:
                        adTag = BannerAdRequest.AdTag.Small;
                        break;
                }
            }
            int layoutId;
            // Small and Medium each have a layout, and Big or any other tag uses the third layout
            // id.
            switch (adTag) {
                case Small:
                    layoutId = 2131558500;
                    break;
                case Medium:
                    layoutId = 2131558499;
                    break;
                default:
                    layoutId = 2131558498;
                    break;
            }
            // Inflated without a parent so that showAd() can add it to the request's container
            // later.
            View inflate = LayoutInflater.from(context2).inflate(layoutId, (ViewGroup) null);
            TextView textView = (TextView) inflate.findViewById(R.id.txt_title);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.img_ads_logo);
            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.img_preview);
            // The inflated root becomes the holder's container, so the layout's root must be a
            // ViewGroup or this cast fails.
            bannerHolder.container = (ViewGroup) inflate;
            // The whole banner is clickable, and the handling goes through HolderClickListener
            // with the holder and mode 0.
            inflate.setOnClickListener(new HolderClickListener(bannerHolder, 0));
            // For ad unit "1233/99228313580" the title and images are not filled here; showAd()
            // writes the title text instead.
            if (!Objects.equals(getAdUnitId(), "1233/99228313580")) {
                textView.setText(adContent.title);
            }
            if (!Objects.equals(getAdUnitId(), "1233/99228313580")) {
                new RecorderMediaTask(imageView).execute(adContent.logo);
            }
            if (!Objects.equals(getAdUnitId(), "1233/99228313580")) {
                new RecorderMediaTask(imageView2).execute(adContent.content);
            }
            // reload is passed through so the base class can tell a refresh from a first load.
            onAdLoaded(reload, request, false);
            return;
        }
        rejectByFrequency(request, true);
    }

    @Override
    public void onReset() {
        // Resetting launches ShowAdBlock on WeldeRoAd.instance.scope with default start, so the
        // work runs asynchronously and not within this call.
        BuildersKt.launch(WeldeRoAd.instance.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAdBlock(this, null, 3));
    }

    @Override
    public void showAd(AdRequest request) {
        ViewGroup view = request.getView();
        Context context = request.getContext();
        this.showedListener = request.getAdShowedListener();
        BannerHolder bannerHolder;
        // Two cases share this branch: frequency blocked, which reports REJECT_BY_FREQUENCY, or
        // nothing loaded, which reports SHOW_ERROR. The view is cleared in both.
        if (!isFrequencyAllowed() || (bannerHolder = this.bannerHolder) == null) {
            if (view != null) {
                view.removeAllViews();
            }
            handleShowError(this.showedListener, isFrequencyAllowed() ? ErrorCode.SHOW_ERROR : ErrorCode.REJECT_BY_FREQUENCY);
        } else if (view != null) {
            View container = bannerHolder.container;
            UnitValue shown = null;
            if (container != null) {
                // The prepared layout is added as another child of the request's view, next to any
                // placeholder still there.
                view.addView(container);
                BannerHolder bannerHolder2 = this.bannerHolder;
                if (bannerHolder2 != null) {
                    View findViewById = container.findViewById(R.id.txt_title);
                    TextView textView2 = (TextView) findViewById;
                    // Only for this unit id is the title replaced by test_ad_text, filled with a
                    // per-tag number and the view's width.
                    if (Objects.equals(bannerHolder2.owner.getAdUnitId(), "1233/99228313580")) {
                        // The tag is derived from the request exactly as in loadAd, so it matches
                        // the inflated layout.
                        BannerAdRequest.AdTag adTag = BannerAdRequest.AdTag.Small;
                        if (request instanceof BannerAdRequest) {
                            BannerAdRequest.AdTag tag = ((BannerAdRequest) request).getTag();
                            if (tag != null) {
                                adTag = tag;
                            }
                        } else if (request instanceof NativeAdRequest) {
                            switch (AdTypeSwitchMapMedBigCustom.$SwitchMap$io$weldero$mobile$ads$base$NativeAdRequest$Type[((NativeAdRequest) request).getSizeType().ordinal()]) {
                                case 1:
                                    adTag = BannerAdRequest.AdTag.Medium;
                                    break;
                                case 2:
                                    adTag = BannerAdRequest.AdTag.Big;
                                    break;
                                default:
                                    adTag = BannerAdRequest.AdTag.Small;
                                    break;
                            }
                        }
                        int ordinal = adTag.ordinal();
                        Context context2 = bannerHolder2.context;
                        String text;
                        // Tag ordinal 1 gives 50, ordinal 2 gives 100, and any other gives 250.
                        // For example, ordinal 1 on a 1080-pixel-wide view formats "50" and
                        // "1080". getWidth() is 0 if the view has not been laid out yet.
                        if (ordinal == 1) {
                            text = context2.getString(R.string.test_ad_text, String.valueOf(50), String.valueOf(view.getWidth()));
                        } else if (ordinal != 2) {
                            text = context2.getString(R.string.test_ad_text, String.valueOf(250), String.valueOf(view.getWidth()));
                        } else {
                            text = context2.getString(R.string.test_ad_text, String.valueOf(100), String.valueOf(view.getWidth()));
                        }
                        textView2.setText(text);
                    }
                }
                System.currentTimeMillis();
                // onAdShown fires before the callback check, so an ad can be reported shown and
                // then also get SHOW_ERROR if callback is null.
                onAdShown(request);
                UnitValue unit = UnitValue.INSTANCE;
                if (request.isAllowLoadNext()) {
                    // The follow-up request is built from the context alone. While bannerHolder is
                    // still set and frequency allows, this call takes loadAd's early onLoadResult
                    // branch.
                    loadAd(new AdRequest(new AdRequest.Builder(context)), false);
                    CallbackAdapter callbackAdapter = this.callback;
                    if (callbackAdapter != null) {
                        // The second argument of setLoadState tells the callback whether a next
                        // load was started.
                        callbackAdapter.setLoadState(null, true);
                        shown = unit;
                    }
                } else {
                    CallbackAdapter callbackAdapter2 = this.callback;
                    if (callbackAdapter2 != null) {
                        callbackAdapter2.setLoadState(null, false);
                        shown = unit;
                    }
                }
            }
            // A missing container or callback is reported as a show error
            if (shown == null) {
                handleShowError(this.showedListener, ErrorCode.SHOW_ERROR);
            }
        } else {
            // A missing view is reported only to the listener with NO_VIEW_TO_ATTACH, not through
            // handleShowError.
            AdShowedListener adShowedListener = this.showedListener;
            if (adShowedListener != null) {
                adShowedListener.onError(ErrorCode.NO_VIEW_TO_ATTACH);
            }
        }
        // requestAd runs for every request that has a view, including the error paths above.
        if (view != null) {
            requestAd(view, request);
        }
    }
}
