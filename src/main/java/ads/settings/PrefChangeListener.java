/*
 * Keeps a PrefsManager's cached value in step with shared preferences by looking up one fixed key
 * again after a preference change.
 */
package ads.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.callbacks2.Equality;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PrefsManager owner;
    public final Context context;
    public final String prefKey;

    public PrefChangeListener(PrefsManager prefsManager, Context context, String str) {
        this.owner = prefsManager;
        this.context = context;
        this.prefKey = str;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The changed key passed in is ignored, so any change, even to an unrelated key,
        // re-resolves prefKey.
        this.owner.cachedValue.set(Equality.resolve(this.context, this.prefKey));
    }
}
