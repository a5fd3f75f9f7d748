// Stand-in for app.unity.UnityFullscreenAd (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.unity;

public class UnityFullscreenAd extends app.ads.client.a_2 {
    public io.weldero.mobile.ads.interfaces.AdShowedListener showedListener;

    public <T> T closeAd(Object p0) { return null; }

    public <T> T onShowError(Object p0) { return null; }

    public <T> T trackEvent(Object p0, Object p1) { return null; }
}
