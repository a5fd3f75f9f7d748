// Stand-in for com.applovin.sdk.AppLovinAd: an internal of the merged SDK code; holds only the members its callers use.
package com.applovin.sdk;

public class AppLovinAd {
}
