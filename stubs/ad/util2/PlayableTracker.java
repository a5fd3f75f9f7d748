// Stand-in for the ad SDK's playable log task: no event server here, so the event is written to the log.
package ad.util2;

import android.util.Log;
import app.material.ClickEvent;
import app.material.MaterialMeta;
import executor.CallbackTask;
import java.util.HashMap;

public final class PlayableTracker extends CallbackTask implements Runnable {
    public final MaterialMeta ad;
    public final ClickEvent clickEvent;
    public final boolean isClick;
    public final int playCount;
    public final HashMap extra;
    public final String label;
    public final long timestamp;
    public final String tag;

    public PlayableTracker(MaterialMeta ad, ClickEvent clickEvent, boolean isClick, int playCount, HashMap extra,
            String label, long timestamp, String tag) {
        super("playableLog");
        this.ad = ad;
        this.clickEvent = clickEvent;
        this.isClick = isClick;
        this.playCount = playCount;
        this.extra = extra;
        this.label = label;
        this.timestamp = timestamp;
        this.tag = tag;
    }

    @Override
    public void run() {
        Log.d("AdEvent", tag + "/" + label + " click=" + isClick + " plays=" + playCount + " " + extra);
    }
}
