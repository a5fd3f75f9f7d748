// Stand-in for com.applovin.sdk.AppLovinSdkUtils (AppLovin MAX SDK): a plain placeholder holding only the members its callers use.
package com.applovin.sdk;

public class AppLovinSdkUtils {
    public static <T> T dpToPx(Object p0, int p1) { return null; }
}
