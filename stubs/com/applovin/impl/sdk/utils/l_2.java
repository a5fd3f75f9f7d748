// Stand-in for com.applovin.impl.sdk.utils.l_2: an internal of the merged SDK code; holds only the members its callers use.
package com.applovin.impl.sdk.utils;

public class l_2 {
    public static void D(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2, com.applovin.adview.AppLovinAdViewDisplayErrorCode p3) {
    }
}
