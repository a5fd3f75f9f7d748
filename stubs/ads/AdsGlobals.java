// Stand-in for the Google Mobile Ads SDK's globals: the launcher that opens ads' links.
package ads;

import ads.util.PrefsManager;

public final class AdsGlobals {
    public static final AdsGlobals current = new AdsGlobals();

    public final PrefsManager prefsManager = new PrefsManager();

    public app.overlay.DefaultAdSettings adSettings;

    public final ErrorReporter errorReporter = new ErrorReporter();

    /** Logs errors that the ads code catches. */
    public static final class ErrorReporter {
        public void reportError(String where, Throwable error) {
            android.util.Log.w("Ads", where, error);
        }
    }
}
