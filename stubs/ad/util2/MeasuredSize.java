// Stand-in for the ad SDK's track event builder: no event server here, so send writes it to the log.
package ad.util2;

import android.util.Log;
import app.material.MaterialMeta;
import callback.EventCallback;
import org.json.JSONObject;

public final class MeasuredSize {
    public final long duration;
    public final MaterialMeta ad;
    public String creativeId;
    public String logExtra;
    public int adSlotType;
    public String tag;
    public String label;
    public JSONObject extraData;

    public MeasuredSize(long duration, MaterialMeta ad) {
        this.duration = duration;
        this.ad = ad;
    }

    public void send(EventCallback callback) {
        Log.d("AdEvent", tag + "/" + label + " duration " + duration + " " + extraData);
        if (callback != null) {
            callback.onSent(label);
        }
    }
}
