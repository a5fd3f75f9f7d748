// Stand-in for the ads SDK's video stats upload: there is no stats server, so events are only logged.
package reporter;

import android.content.Context;
import android.util.Log;

public class VideoStatsReporter {
    public static void report(Context context, Object event) {
        Log.d("VideoStatsReporter", "video stats event: " + event);
    }
}
