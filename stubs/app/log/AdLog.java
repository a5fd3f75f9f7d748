// Stand-in for the merged SDK's debug log: lines go to logcat under the given tag.
package app.log;

import android.util.Log;

public class AdLog {
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
