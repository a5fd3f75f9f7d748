// Stand-in for the ad SDK's preference store holder.
package prefs;

import android.content.SharedPreferences;

public final class AdConfig {
    public static SharedPreferences preferences;

    private AdConfig() {
    }
}
