/*
 * Loads and shows MAX app-open ads. loadAd keeps an available ad, or else destroys the old
 * MaxAppOpenAd and starts a new one whose MultiRoleHolder listener reports back to this wrapper.
 * showAd shows the ad only from an Activity context and otherwise reports an error; when nothing
 * can be shown, it may first start a fresh load.
 */
package ads.applovin;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxAppOpenAd;

import app.ads.shimmer.BaseAppOpenAd;
import app.webview.CallbackAdapter;
import camera.MultiRoleHolder;
import review.ReviewListenerWrapper;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.model.ErrorCode;
import adutils.AdUtils;
import events.AdEventType;

public final class MaxOpenAdWrapper extends BaseAppOpenAd {
    public MaxAppOpenAd appOpenAd;

    public MaxOpenAdWrapper(String adUnitId, long delayMsShow, long delayMsLoad, long intervalMs) {
        super(adUnitId, delayMsShow, delayMsLoad, intervalMs);
    }

    @Override
    public final void loadAd(AdRequest request, boolean showOnLoad) {
        Context context = request.getContext();
        showedListener = request.getAdShowedListener();
        if (isFrequencyAllowed()) {
            // An available, held ad is reused: onLoadResult is called with true, and no new
            // request is counted.
            if (isAdAvailable() && this.appOpenAd != null) {
                onLoadResult(showOnLoad, request, true);
                return;
            }
            // The replaced ad is released before the field is overwritten with a new one.
            MaxAppOpenAd previousAd = this.appOpenAd;
            if (previousAd != null) {
                previousAd.destroy();
            }
            (this.appOpenAd = new MaxAppOpenAd(partnerId, context)).setAdReviewListener(new ReviewListenerWrapper(this, 5));
            MaxAppOpenAd listenerTarget = this.appOpenAd;
            if (listenerTarget != null) {
                listenerTarget.setListener(new MultiRoleHolder(this, showOnLoad, request, context, 5));
            }
            MaxAppOpenAd loadTarget = this.appOpenAd;
            if (loadTarget != null) {
                loadTarget.loadAd();
            }
            trackEvent(AdEventType.Pa_Requests, null);
        } else {
            // Frequency rejection here passes false, where the banner and native loads pass true.
            rejectByFrequency(request, false);
        }
    }

    @Override
    public final void showAd(AdRequest request) {
        Context context = request.getContext();
        showedListener = request.getAdShowedListener();
        // When no ad can be shown, allowLoadNext starts a plain load with showOnLoad false and
        // tells the callback, yet SHOW_ERROR is reported either way.
        if (!canShowAd()) {
            if (request.isAllowLoadNext()) {
                loadAd(new AdRequest(new AdRequest.Builder(context)), false);
                CallbackAdapter callback = this.callback;
                if (callback != null) {
                    callback.setLoadState(null, true);
                }
            }
            handleShowError(request.getAdShowedListener(), ErrorCode.SHOW_ERROR);
            return;
        }
        // The SDK show is attempted only with an Activity context, and its outcome is not reported
        // here. Any other context gets REJECT_BY_FREQUENCY or SHOW_ERROR, depending on frequency.
        if (context instanceof Activity) {
            MaxAppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                appOpenAd.showAd();
            }
        } else {
            handleShowError(showedListener, isFrequencyAllowed() ? ErrorCode.SHOW_ERROR : ErrorCode.REJECT_BY_FREQUENCY);
        }
    }

    @Override
    public final void destroy() {
        MaxAppOpenAd appOpenAd = this.appOpenAd;
        if (appOpenAd != null) {
            appOpenAd.destroy();
        }
        this.appOpenAd = null;
    }

    @Override
    public final String getPartnerName() {
        return AdUtils.buildPartnerName("MAXOpen");
    }
}
