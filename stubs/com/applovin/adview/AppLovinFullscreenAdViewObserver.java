// Stand-in for com.applovin.adview.AppLovinFullscreenAdViewObserver: an internal of the merged SDK code; holds only the members its callers use.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
