/*
 * Builds Google Mobile Ads requests carrying an ad string, the configured request agent and an
 * AdMobAdapter extras bundle.
 */
package app.ads.admob;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import config.RequestConfig;

public final class AdMobRequestFactory {
    public RequestConfig config;

    public final AdRequest createRequest(String adString) {
        AdRequest.Builder builderCreateBuilder = createBuilder().setAdString(adString);
        return new AdRequest(builderCreateBuilder);
    }

    public final AdRequest.Builder createBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder(0);
        // config must be set before this call; a null config throws NullPointerException.
        RequestConfig requestConfig = config;
        AdRequest.Builder builderSetRequestAgent = builder.setRequestAgent(requestConfig.requestAgent);
        Bundle bundle = new Bundle();
        // The extras bundle marks the query type and is attached under AdMobAdapter.
        bundle.putString("query_info_type", "requester_type_5");
        return builderSetRequestAgent.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
    }
}
