// Stand-in for the Google Mobile Ads SDK's globals: the launcher that opens ads' links.
package ads;

import ads.util.PrefsManager;

public final class AdsGlobals {
    public static final AdsGlobals current = new AdsGlobals();

    public final PrefsManager prefsManager = new PrefsManager();
}
