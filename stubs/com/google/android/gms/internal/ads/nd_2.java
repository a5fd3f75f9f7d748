// Stand-in for com.google.android.gms.internal.ads.nd_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public interface nd_2 {
    void b(com.google.android.gms.internal.ads.bb_2 p0);

    Object get();

    void onUnityAdsShowClick(String p0);

    void onUnityAdsShowComplete(String p0, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState p1);

    void onUnityAdsShowFailure(String p0, com.unity3d.ads.UnityAds.UnityAdsShowError p1, String p2);

    void onUnityAdsShowStart(String p0);
}
