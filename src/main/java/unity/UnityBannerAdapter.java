package unity;

import events.AdEventType;
import io.weldero.mobile.ads.base.AdRequest;

/** Stand-in for the Unity mediation adapter: it keeps the outcome of the last load for its owner. */
public final class UnityBannerAdapter {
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

    /** Reports an ad event (such as a click) with optional extra data. */
    public void c(AdEventType type, Object extra) {
        lastEvent = type;
    }

    /** The user left the app from the banner. */
    public void o() {
        leftApplication = true;
    }

    public AdEventType lastEvent;
    public boolean leftApplication;
}
