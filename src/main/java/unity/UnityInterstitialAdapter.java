package unity;

import io.weldero.mobile.ads.base.AdRequest;

/** Stand-in for the Unity mediation adapter: it keeps the outcome of the last load for its owner. */
public final class UnityInterstitialAdapter {
    public boolean loaded;
    public AdRequest lastRequest;

    /** The load succeeded; showAfterLoad tells whether the ad is shown at once. */
    public void i(boolean reload, AdRequest request, boolean showAfterLoad) {
        loaded = true;
        lastRequest = request;
    }

    /** The load failed. */
    public void s(AdRequest request) {
        loaded = false;
        lastRequest = request;
    }
}
