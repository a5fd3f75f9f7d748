// Stand-in for com.google.android.gms.appset.AppSetIdClient (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.appset;

public interface AppSetIdClient {
    Object construct();

    com.google.android.gms.tasks.Task getAppSetIdInfo();

    java.util.concurrent.Executor getExecutor();

    boolean handleAction(String p0, org.json.JSONObject p1);

    void onUnityAdsShowClick(String p0);

    void onUnityAdsShowComplete(String p0, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState p1);

    void onUnityAdsShowFailure(String p0, com.unity3d.ads.UnityAds.UnityAdsShowError p1, String p2);

    void onUnityAdsShowStart(String p0);

    boolean renderAd(app.proxy.AdContainer p0);
}
