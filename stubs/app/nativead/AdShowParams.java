// Stand-in for app.nativead.AdShowParams (the merged ad SDK code): the full-screen ad kinds, each with the type handed to the activity.
package app.nativead;

public class AdShowParams {
    public static final AdShowParams Interstitial = new AdShowParams(0);

    public static final AdShowParams Rewarded = new AdShowParams(1);

    public final int type;

    private AdShowParams(int type) {
        this.type = type;
    }
}
