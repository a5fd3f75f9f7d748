// Stand-in for com.applovin.mediation.nativeAds.adPlacer.a_2 (AppLovin MAX SDK): a plain placeholder holding only the members its callers use.
package com.applovin.mediation.nativeAds.adPlacer;

public class a_2 {
}
