// Stand-in for globals.AdsGlobals (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package globals;

public class AdsGlobals {
    public static final Prefs prefs = new Prefs();

    /** The SDK's settings store. */
    public static final class Prefs {
        public final ads.settings.PrefsManager manager = new ads.settings.PrefsManager();
    }
}
