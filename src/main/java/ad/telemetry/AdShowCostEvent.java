/*
 * Carries the timing figures of one ad show and turns them into an ad_show_cost_time event whose
 * parameters are a JSON string.
 */
package ad.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

import adevent.AdEventBuilder;

public final class AdShowCostEvent implements TelemetryEvent{

    public final long duration;
    public final long renderDuration;
    public final long showToRenderDuration;
    public final String tag;
    public final int renderType;

    public AdShowCostEvent(int renderType,long duration, long renderDuration, long showToRenderDuration, String tag) {
        this.duration = duration;
        this.renderDuration = renderDuration;
        this.showToRenderDuration = showToRenderDuration;
        this.tag = tag;
        this.renderType = renderType;
    }

    /**
     * Each call builds a fresh builder, and the JSON keys repeat the field names. A JSONException
     * from put is not caught here. A null tag is left out, because JSONObject.put removes a key
     * given null.
     */
    @Override
    public AdEventBuilder build() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("duration", duration);
        jSONObject.put("renderDuration", renderDuration);
        jSONObject.put("showToRenderDuration", showToRenderDuration);
        jSONObject.put("tag", tag);
        jSONObject.put("renderType", renderType);

        AdEventBuilder eventBuilder = AdEventBuilder.create();
        eventBuilder.eventName = "ad_show_cost_time";
        eventBuilder.jsonParams = jSONObject.toString();
        return eventBuilder;
    }
}
