// Stand-in for the ad SDK's shared preference reads.
package prefs;

import android.content.Context;
import app.util3.CommonUtils;

public final class SharedPrefsHelper {
    private SharedPrefsHelper() {
    }

    public static int getInt(int defaultValue, String file, String key) {
        Context context = CommonUtils.getAppContext();
        if (context == null) {
            return defaultValue;
        }
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
