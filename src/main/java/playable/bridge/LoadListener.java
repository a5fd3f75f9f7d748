package playable.bridge;

import org.json.JSONObject;

/** Sends an event with its data to a playable page. */
public interface LoadListener {
    void sendEvent(String event, JSONObject data);
}
