// Stand-in for com.applovin.mediation.ads.MaxAdView (AppLovin MAX SDK): a plain placeholder holding only the members its callers use.
package com.applovin.mediation.ads;

public class MaxAdView extends android.view.View {
    public MaxAdView(Object p0, Object p1) {
        super(firstContext(p0, p1));
    }

    private static android.content.Context firstContext(Object... args) {
        for (Object a : args) {
            if (a instanceof android.content.Context) return (android.content.Context) a;
        }
        return null;
    }

    public <T> T destroy() { return null; }

    public <T> T loadAd() { return null; }

    public <T> T setAdReviewListener(Object p0) { return null; }

    public <T> T setListener(Object p0) { return null; }
}
