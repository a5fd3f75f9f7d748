package app.ads.shimmer;

import ad.dispatch.AdInstance;
import app.webview.CallbackAdapter;
import events.AdEventType;
import helpers.DebugFlags;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;

/** An ad that is shown to the user; showedListener is told when it hides. */
public class AdController {
    public AdShowedListener showedListener;
    /** The network's unit id; frequency records are keyed by it. */
    public String partnerId;
    /** Ms before a loaded ad reloads; -1 disables the reload. */
    public long refreshTimeout;
    public long impressionLimit;
    public long impressionCount;
    /** The slot that built this ad; set before the first load. */
    public AdInstance adInstance;
    /** Told of each load result; the slot's callback, set before the first load. */
    public CallbackAdapter callback;
    /** True from a load until the ad is shown or fails. */
    public boolean pending;
    public long lastShownTime;
    /** The content JSON (title, logo, content, link) of a self-drawn native ad. */
    public String jsonString;

    public AdController(String partnerId, long refreshTimeout, long impressionLimit, long impressionCount) {
        this.partnerId = partnerId;
        this.refreshTimeout = refreshTimeout;
        this.impressionLimit = impressionLimit;
        this.impressionCount = impressionCount;
    }

    /** The app-level ad unit of the slot this ad belongs to, or null before it is bound. */
    public String getAdUnitId() {
        AdInstance instance = this.adInstance;
        return instance != null ? instance.getName() : null;
    }

    public void loadAd(AdRequest request, boolean showAfterLoad) {
    }

    public void showAd(AdRequest request) {
    }

    /** Told when the full-screen ad activity showing this ad closes; the base holds nothing to release. */
    public void onDestroy() {
    }

    public final void loadNext(AdRequest request, boolean showAfterLoad) {
        loadAd(request, showAfterLoad);
    }

    /** A load asked to show at once: the ad is shown now. */
    public final void processLoaded(AdRequest request) {
        showAd(request);
    }

    /** Logs an event with what the ad earned. */
    public final void reportEvent(AdEventType type, events.AdValue value) {
        trackEvent(type, value != null ? value.value + " " + value.currency : null);
    }

    public final void trackEvent(AdEventType type, String extra) {
        DebugFlags.log(type + " : " + partnerId + (extra != null ? " " + extra : ""));
    }
}
