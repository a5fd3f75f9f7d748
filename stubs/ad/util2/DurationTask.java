// Stand-in for the ad SDK's duration event task: no event server here, so the event is written to the log.
package ad.util2;

import android.util.Log;
import app.material.MaterialMeta;
import executor.CallbackTask;
import org.json.JSONObject;

public final class DurationTask extends CallbackTask implements Runnable {
    public final long duration;
    public final JSONObject extra;
    public final long timestamp;
    public final MaterialMeta ad;
    public final String tag;

    public DurationTask(long duration, JSONObject extra, long timestamp, MaterialMeta ad, String tag) {
        super("durationEvent");
        this.duration = duration;
        this.extra = extra;
        this.timestamp = timestamp;
        this.ad = ad;
        this.tag = tag;
    }

    @Override
    public void run() {
        Log.d("AdEvent", tag + " duration " + duration + " @" + timestamp + " " + extra);
    }
}
