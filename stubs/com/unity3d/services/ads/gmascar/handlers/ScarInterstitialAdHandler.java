// Stand-in for com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler (Unity Ads SDK): a plain placeholder holding only the members its callers use.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
