// Stand-in for gms.AdmobInterstitial (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package gms;

public class AdmobInterstitial {
    public static <T> T load(Object p0, Object p1, Object p2, Object p3) { return null; }

    public <T> T setContentCallback(Object p0) { return null; }

    public <T> T show(Object p0) { return null; }
}
