/*
 * Loads a Pangle app-open ad through an AdLoadTask whose LoadConfig has a 3000 ms timeout, and
 * reports outcomes through a MultiAdCallback bound to this adapter, the request and the force
 * flag. The frequency gate, then the ad factory and then the slot id are checked in that order.
 * showAd stores the request's show listener and reports through handleShowError, with
 * REJECT_BY_FREQUENCY when the frequency gate fails and SHOW_ERROR otherwise.
 */
package app.ads.adapters;

import app.landing.MultiAdCallback;
import config.LoadConfig;
import events.AdEventType;
import executor.TaskExecutor;
import listeners.AdListenerAdapter;
import sdk.SdkConfig;
import app.ads.shimmer.BaseAppOpenAd;
import slot.SlotConfig;
import slot.SlotConfigBuilder;
import tasks.AdLoadTask;
import adutils.AdUtils;

import android.text.TextUtils;
import android.util.Log;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.model.ErrorCode;

public final class PangleOpenAdapter extends BaseAppOpenAd {
    public PangleOpenAdapter(String adId, long timeoutMs, long showTimeoutMs, long cacheExpirationMs) {
        super(adId, timeoutMs, showTimeoutMs, cacheExpirationMs);
    }

    @Override
    public final String getPartnerName() {
        return AdUtils.buildPartnerName("PangleOpen");
    }

    @Override
    public final void destroy() {

    }


    @Override
    public final void loadAd(AdRequest request, boolean forceReload) {
        if (!isFrequencyAllowed()) {
            rejectByFrequency(request, true);
            return;
        }

        // The callback is created before the checks so that factory and slot-id failures reach the
        // same listener path as network results.
        MultiAdCallback callback = new MultiAdCallback(3, this, request, forceReload);
        Log.i("SDKTypeConfig", "getSdkTypeFactory: ");
        if (SdkConfig.adFactory == null) {
            callback.onError(5000, "SDK load ad factory should not be null");
        } else {
            // LoadConfig is built before the slot-id check, but its timeout is set to 3000 ms only
            // on the path that actually submits the task.
            LoadConfig loadConfig = new LoadConfig(1, (byte) 0);
            if (TextUtils.isEmpty(partnerId)) {
                callback.onError(1, "slot id param should not be null");
            } else {
                SlotConfigBuilder builder = new SlotConfigBuilder();
                if (!TextUtils.isEmpty(null)) {
                    builder.setExtra(null);
                }
                builder.slotId = partnerId;
                SlotConfig slotConfig = builder.build();
                loadConfig.timeoutMs = 3000;
                AdListenerAdapter listener = new AdListenerAdapter(callback, 6);
                // The same listener is handed to AdLoadTask and to TaskExecutor.execute.
                TaskExecutor.execute(new AdLoadTask(loadConfig, listener, slotConfig), listener);
            }
        }
        // Pa_Requests is tracked whenever the frequency gate passes, including when the factory or
        // slot-id check failed.
        trackEvent(AdEventType.Pa_Requests, null);
    }

    @Override
    public final void showAd(AdRequest request) {
        request.getContext();
        showedListener = request.getAdShowedListener();
        if (isFrequencyAllowed()) {
            handleShowError(showedListener, ErrorCode.SHOW_ERROR);
        } else {
            handleShowError(showedListener, ErrorCode.REJECT_BY_FREQUENCY);
        }
    }
}
