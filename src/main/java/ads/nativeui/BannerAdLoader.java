/*
 * Loads and shows an HTML banner in an MRAID web view placed inside the request's container, using
 * shared state from BaseAdLoader: the frequency check, the pending flag, adHtml and the error
 * handlers. loadAd either reports an already pending ad as loaded and may show it, or builds a
 * fresh web view sized from the requested ad size, puts it hidden in the container and loads
 * adHtml through an MraidBridge. showAd makes that view visible and tells the request's showed
 * listener. The webView field links the two calls, so showAd can only act after a loadAd has built
 * a view.
 */
package ads.nativeui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinSdkUtils;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.BannerAdBase;
import io.weldero.mobile.ads.base.BannerAdRequest;
import io.weldero.mobile.ads.base.BaseAdLoader;
import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import app.result.UnitValue;
import app.splash.PrivacyWebViewClient;
import camera.MultiRoleHolder;
import runtime.NullChecks;
import unnamed.CurrentAppOrientation;
import unnamed.Dimensions;
import unnamed.ExpandProperties;
import unnamed.LoadState;
import unnamed.MraidBridge;
import unnamed.MraidWebView;
import unnamed.OrientationProperties;
import unnamed.Position;
import unnamed.ResizeProperties;
import unnamed.ScreenOrientation;

public final class BannerAdLoader extends BaseAdLoader {
    /**
     * Replaced on each fresh load, so showAd always works on the view from the latest loadAd that
     * got past the pending check.
     */
    public MraidWebView webView;

    @Override
    public void loadAd(AdRequest request, boolean show) {
        NullChecks.checkNotNullParameter(request, "request");
        // If isFrequencyAllowed() is false, nothing is built. The container is cleared and the listener
        // gets REJECT_BY_FREQUENCY.
        if (isFrequencyAllowed()) {
            ViewGroup view = request.getView();
            Context context = request.getContext();
            AdLoaderListener listener = request.getAdLoaderListener();
            // When an ad is already pending no new view is built; the listener hears onLoaded, and
            // showAd follows at once if show is true.
            if (pending) {
                if (show) {
                    if (listener != null) {
                        listener.onLoaded();
                    }
                    showAd(request);
                } else if (listener != null) {
                    listener.onLoaded();
                }
            } else {
                if (view != null) {
                    // The placeholder gets the CTA colour and background of a BannerAdRequest, or
                    // -1 for both with other request kinds, plus the same size tag that the code
                    // below computes.
                    BannerAdBase.showPlaceholder(
                            context,
                            view,
                            request instanceof BannerAdRequest ? ((BannerAdRequest) request).getColorCTA() : -1,
                            request instanceof BannerAdRequest ? ((BannerAdRequest) request).getBackgroundResource() : -1,
                            request instanceof BannerAdRequest ? ((BannerAdRequest) request).getTag() == null ? BannerAdRequest.AdTag.Small : ((BannerAdRequest) request).getTag() : request instanceof NativeAdRequest ? ((NativeAdRequest) request).getSizeType() == NativeAdRequest.Type.Medium ? BannerAdRequest.AdTag.Medium : ((NativeAdRequest) request).getSizeType() == NativeAdRequest.Type.Big ? BannerAdRequest.AdTag.Big :  BannerAdRequest.AdTag.Small : BannerAdRequest.AdTag.Small
                    );
                }
                int height = 0;

                //解析adTag
                BannerAdRequest.AdTag adTag = request instanceof BannerAdRequest ? ((BannerAdRequest) request).getTag() == null ? BannerAdRequest.AdTag.Small : ((BannerAdRequest) request).getTag() : request instanceof NativeAdRequest ? ((NativeAdRequest) request).getSizeType() == NativeAdRequest.Type.Medium ? BannerAdRequest.AdTag.Medium : ((NativeAdRequest) request).getSizeType() == NativeAdRequest.Type.Big ? BannerAdRequest.AdTag.Big :  BannerAdRequest.AdTag.Small : BannerAdRequest.AdTag.Small;

                // A BannerAdRequest uses its tag, or Small when that is null; a NativeAdRequest
                // maps Medium and Big to the matching tags and any other type to Small; any other
                // request is Small. For example, a Big native request gives 250 dp, turned into
                // pixels for the context's display density.
                switch (adTag) {
                    case Big:
                        height = AppLovinSdkUtils.dpToPx(context, 250);
                        break;
                    case Medium:
                        height = AppLovinSdkUtils.dpToPx(context, 100);
                        break;
                    case Small:
                    default:
                        height = AppLovinSdkUtils.dpToPx(context, 60);
                        break;
                }

                NullChecks.checkNotNullParameter(context, "context");
                webView = new MraidWebView(context, null, 0);
                // Width -1 is MATCH_PARENT, so the view fills the container's width at the tag's
                // height.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
                if (view != null) {
                    // Clearing the container first removes the placeholder, leaving the web view
                    // as its only child.
                    view.removeAllViews();
                }
                if (view != null) {
                    view.addView(webView);
                }
                if (webView != null) {
                    // The view stays INVISIBLE, keeping its layout space, until showAd makes it
                    // visible.
                    webView.setVisibility(View.INVISIBLE);
                }
                LoadState loadState = LoadState.Loading;
                ScreenOrientation orientation = (ScreenOrientation.Portrait);
                ScreenOrientation Orientation;
                // Any configuration that is not portrait, including an undefined one, counts as
                // landscape.
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    Orientation = orientation;
                } else {
                    Orientation = ScreenOrientation.Landscape;
                }
                CurrentAppOrientation currentAppOrientation = new CurrentAppOrientation(Orientation);

                // Max size, expand and resize properties all use the full display width and the
                // banner height, and the resize is anchored to the top.
                Dimensions maxSize = new Dimensions(context.getResources().getDisplayMetrics().widthPixels, height);
                ExpandProperties expandProperties = new ExpandProperties(context.getResources().getDisplayMetrics().widthPixels, height, false);
                ResizeProperties resizeProperties = new ResizeProperties(true, "top", context.getResources().getDisplayMetrics().widthPixels, height);

                OrientationProperties orientationProperties;
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    orientationProperties = new OrientationProperties(false, orientation.value);
                } else {
                    orientationProperties = new OrientationProperties(false, ScreenOrientation.Landscape.value);
                }

                // Screen size takes the display width and height, and the current and default
                // positions are given the same two numbers.
                Dimensions screenSize = new Dimensions(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
                Position currentPosition = new Position(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
                Position defaultPosition = new Position(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);

                // The bridge's listener holds this loader, the show flag, the load listener and
                // the request, so it has what it needs to report the outcome.
                MultiRoleHolder mraidListener = new MultiRoleHolder(this, show, listener, request, 2);
                MraidBridge bridge = new MraidBridge(
                        expandProperties,
                        resizeProperties,
                        orientationProperties,
                        currentAppOrientation,
                        maxSize,
                        screenSize,
                        currentPosition,
                        defaultPosition,
                        mraidListener
                );
                if (webView != null) {
                    String htmlContent = this.adHtml;
                    // adHtml must be set before a fresh load; a null value fails here.
                    NullChecks.checkNotNullParameter(htmlContent, "htmlContent");
                    // Script and DOM storage are on for the ad page, while file access, content
                    // access and every zoom control are off.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.getSettings().setAllowFileAccess(false);
                    webView.getSettings().setAllowContentAccess(false);
                    webView.getSettings().setSupportZoom(false);
                    webView.getSettings().setBuiltInZoomControls(false);
                    webView.getSettings().setDisplayZoomControls(false);

                    // The same bridge is given to the web view client and exposed to page script
                    // as AndroidInterface.
                    webView.setWebViewClient(new PrivacyWebViewClient(bridge, webView));
                    webView.addJavascriptInterface(bridge, "AndroidInterface");
                    // A null base URL makes the page load with about:blank as its origin, and the
                    // markup is parsed as XHTML.
                    webView.loadDataWithBaseURL(null, htmlContent, "application/xhtml+xml", "UTF-8", null);
                }
            }

        } else {
            // Rejected requests still clear the container and pass it to requestAd before the
            // failure is reported.
            ViewGroup view = request.getView();
            // Rejected requests clear the container and hand it to requestAd before the failure is
            // reported.
            if (view != null) {
                view.removeAllViews();
                requestAd(view, request);
            }
            // The frequency error is reported even when the request has no container.
            handleLoadError(request.getAdLoaderListener(), ErrorCode.REJECT_BY_FREQUENCY);
        }
    }

    @Override
    public void showAd(final AdRequest request) {
        NullChecks.checkNotNullParameter(request, "request");
        ViewGroup view = request.getView();
        AdShowedListener show = request.getAdShowedListener();
        // Showing needs a built view, frequency allowance and a pending ad; if any is missing
        // nothing is shown and no error is reported.
        if (webView != null && this.isFrequencyAllowed() && pending) {
            UnitValue result;
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
                if (show != null) {
                    show.onAdShowed();
                    result = UnitValue.INSTANCE;
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            // With no AdShowedListener on the request, the view is still made visible, and
            // SHOW_ERROR then goes to handleShowError with that null listener.
            if (result == null) {
                handleShowError(show, ErrorCode.SHOW_ERROR);
            }
        }
        if (view != null) {
            // requestAd runs whether or not the ad was shown.
            requestAd(view, request);
        }
    }

    /**
     * All four values go unchanged to BaseAdLoader.
     */
    public BannerAdLoader(String id, long timeOut, long delay, long time) {
        super(id, timeOut, delay, time);
    }
}
