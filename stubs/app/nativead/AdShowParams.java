// Stand-in for app.nativead.AdShowParams (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.nativead;

public class AdShowParams {
    public static Object Interstitial;

    public static Object Rewarded;
}
