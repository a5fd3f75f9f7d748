package app.ads;

/** An interstitial ad that finished loading, as handed to the load callback. */
public final class LoadedInterstitialAd {
    public final Object ad;

    public LoadedInterstitialAd(Object ad) {
        this.ad = ad;
    }
}
