/*
 * Setting listener that saves each incoming string under its fixed preference key.
 */
package ads.settings;

import android.content.Context;

import common.SettingListener;
import globals.AdsGlobals;

public final class PrefValueHandler implements SettingListener {
    public Context context;
    public String prefKey;

    @Override
    public boolean handle(String str) {
        PrefsKeys prefsKeys = PrefsManager.keys;
        PrefsManager manager = AdsGlobals.prefs.manager;
        PrefsManager.save(this.context, this.prefKey, str);
        // Reports success whatever value was written.
        return true;
    }
}
