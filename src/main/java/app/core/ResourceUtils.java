package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the report an ad page shows from the ad's report JSON. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** A copy of the report without empty values, so the dialog lists only what was collected. */
    public static JSONObject buildReport(JSONObject source) throws JSONException {
        JSONObject report = new JSONObject();
        java.util.Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = source.opt(key);
            if (value != null && value != JSONObject.NULL && !"".equals(value)) {
                report.put(key, value);
            }
        }
        return report;
    }
}
