// Stand-in for Firebase Remote Config's fetch metadata: the settings kept in shared preferences.
package configstore;

import android.content.Context;
import android.content.SharedPreferences;

public final class FetchMetadata {

    public final SharedPreferences a;

    FetchMetadata(Context context) {
        this.a = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
    }
}
