// Stand-in for rewarded.AdmobRewardedAd (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package rewarded;

public class AdmobRewardedAd {
    public static <T> T load(Object p0, Object p1, Object p2, Object p3) { return null; }

    public <T> T setFullScreenCallback(Object p0) { return null; }

    public <T> T show(Object p0, Object p1) { return null; }
}
