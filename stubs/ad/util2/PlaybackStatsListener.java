// Stand-in for the ad SDK's playback stats holder: when playback started.
package ad.util2;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackStatsListener extends AdExtraProvider {
    public long startTime;
    public long playedMillis;

    @Override
    public JSONObject getExtra(Object tag) {
        JSONObject extra = new JSONObject();
        fillExtra(extra);
        return extra;
    }

    /** Adds the play start and played time to the event's extra data. */
    public void fillExtra(JSONObject extra) {
        try {
            extra.put("start_time", startTime);
            extra.put("played_time", playedMillis);
        } catch (JSONException ignored) {
        }
    }
}
