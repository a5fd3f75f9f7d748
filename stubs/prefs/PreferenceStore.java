// Stand-in for prefs.PreferenceStore (the merged ad SDK code): the SDK's own preferences file.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    /** The SDK's preferences, in the app context's "ad_sdk_prefs" file. */
    public SharedPreferences getPreferences() {
        return app.util3.CommonUtils.getAppContext().getSharedPreferences("ad_sdk_prefs", Context.MODE_PRIVATE);
    }
}
