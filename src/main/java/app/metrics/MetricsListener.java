package app.metrics;

import org.json.JSONObject;

import app.ads.client.MultiTypeHelper;

/**
 * Receives the settings JSON of a refresh, before (q0) and after (x0) it is applied.
 */
public interface MetricsListener {
    void q0(JSONObject jSONObject, MultiTypeHelper fileCache);

    void x0(JSONObject jSONObject, MultiTypeHelper fileCache);
}
