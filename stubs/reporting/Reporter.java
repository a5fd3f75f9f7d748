// Stand-in for the ad SDK's event reporter: runs report tasks on the main thread; events go to the log.
package reporting;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import model.Material;
import org.json.JSONObject;

public final class Reporter {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Reporter() {
    }

    public static void runOnMain(Runnable task) {
        MAIN.post(task);
    }

    public static void report(Material material, String tag, String event, JSONObject extra) {
        Log.d("AdEvent", tag + "/" + event + " " + extra);
    }
}
