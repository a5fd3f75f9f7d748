// Stand-in for com.applovin.impl.adview.s_2: an internal of the merged SDK code; holds only the members its callers use.
package com.applovin.impl.adview;

public class s_2 {
    public static boolean a(com.applovin.impl.adview.s_2 p0, android.content.Context p1, com.applovin.adview.AppLovinFullscreenAdViewObserver p2, android.view.ViewGroup p3) {
        return false;
    }
}
