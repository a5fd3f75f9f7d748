// Stand-in for the ad SDK's JSON helpers.
package json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** Appends child to the "childViews" array of parent, creating the array when missing. */
    public static void appendChild(JSONObject parent, JSONObject child) {
        try {
            org.json.JSONArray children = parent.optJSONArray("childViews");
            if (children == null) {
                children = new org.json.JSONArray();
                parent.put("childViews", children);
            }
            children.put(child);
        } catch (JSONException ignored) {
        }
    }

    /** Marks a finished view state: a state without children gets an empty "childViews" array. */
    public static void finish(JSONObject state) {
        try {
            if (state.optJSONArray("childViews") == null) {
                state.put("childViews", new org.json.JSONArray());
            }
        } catch (JSONException ignored) {
        }
    }

    /** Puts key=value into the object stored under group, creating it when missing. */
    public static void putNested(JSONObject json, String group, String key, String value) {
        try {
            JSONObject child = json.optJSONObject(group);
            if (child == null) {
                child = new JSONObject();
                json.put(group, child);
            }
            child.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
