// Stand-in for the merged SDK's stats event: an id and a JSON payload.
package event;

import org.json.JSONObject;

public class StatsEvent {
    public String id;
    public JSONObject payload;

    public String getId() {
        return id;
    }

    public JSONObject getPayload() {
        return payload;
    }
}
