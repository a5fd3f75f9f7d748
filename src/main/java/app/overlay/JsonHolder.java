/*
 * Holds one JSONObject in a final field; the object's contents can still change.
 */
package app.overlay;

import org.json.JSONObject;

public final class JsonHolder {
    public final JSONObject json;

    public JsonHolder(JSONObject json) {
        this.json = json;
    }
}
