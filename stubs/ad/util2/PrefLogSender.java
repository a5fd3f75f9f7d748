// Stand-in for the ad SDK's preference log sender: writes the log request to the debug log.
package ad.util2;

import android.util.Log;

public class PrefLogSender {
    public static void send(int showType, String type, PrefLogSender sender) {
        Log.d("PrefLogSender", "pref log type " + type + " show type " + showType);
    }
}
