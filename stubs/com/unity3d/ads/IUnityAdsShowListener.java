// Stand-in for com.unity3d.ads.IUnityAdsShowListener (Unity Ads SDK): a plain placeholder holding only the members its callers use.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
}
