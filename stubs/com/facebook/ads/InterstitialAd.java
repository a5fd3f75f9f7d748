// Stand-in for com.facebook.ads.InterstitialAd (Audience Network SDK): a plain placeholder holding only the members its callers use.
package com.facebook.ads;

public class InterstitialAd {
    public InterstitialAd(Object p0, Object p1) {
    }

    public InterstitialAd() {
    }

    public <T> T buildLoadAdConfig() { return null; }

    public <T> T destroy() { return null; }

    public <T> T show() { return null; }
}
