package app.ads;

/** A rewarded ad that finished loading, as handed to the load callback. */
public final class LoadedRewardedAd {
    public final Object ad;

    public LoadedRewardedAd(Object ad) {
        this.ad = ad;
    }
}
