// Stand-in for the ad SDK's event upload task: no event server here, so the event is written to the log.
package ad.util2;

import android.util.Log;
import app.material.MaterialMeta;
import executor.CallbackTask;
import org.json.JSONObject;

public final class SendEventTask extends CallbackTask implements Runnable {
    public final JSONObject extra;
    public final MaterialMeta ad;
    public final long timestamp;
    public final String tag;
    public final String label;

    public SendEventTask(JSONObject extra, MaterialMeta ad, long timestamp, String tag, String label) {
        super("sendEvent");
        this.extra = extra;
        this.ad = ad;
        this.timestamp = timestamp;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public void run() {
        Log.d("AdEvent", tag + "/" + label + " @" + timestamp + " " + extra);
    }
}
