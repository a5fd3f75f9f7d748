// Stand-in for the Google IMA SDK: no ad server is reached here, so requests are kept and no ad loads.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdsLoader {
    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }

    public final Context context;
    public final ImaSdkSettings settings;
    public final AdDisplayContainer container;
    public final List<AdsLoadedListener> listeners = new ArrayList<>();
    public final List<AdsRequest> requests = new ArrayList<>();

    AdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
        this.context = context;
        this.settings = settings;
        this.container = container;
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        listeners.add(listener);
    }

    public void removeAdsLoadedListener(AdsLoadedListener listener) {
        listeners.remove(listener);
    }

    public void requestAds(AdsRequest request) {
        requests.add(request);
    }
}
