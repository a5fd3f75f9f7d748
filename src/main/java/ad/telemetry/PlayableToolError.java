/*
 * Holds one playable test tool error, whose public fields are set after the no-argument
 * constructor. It offers two JSON forms: a compact one from toJson and the event from build.
 */
package ad.telemetry;

import org.json.JSONObject;

import adevent.AdEventBuilder;

public final class PlayableToolError implements TelemetryEvent{

    public String playableUrl;

    public String errorMessage;

    public int errorCode;

    public PlayableToolError() {
    }

    /**
     * Uses the short keys u, ft and fu, and returns null if building fails, so callers must check
     * the result.
     */
    public JSONObject toJson()
    {
        try {
            final JSONObject jSONObject = new JSONObject();
            jSONObject.put("u", this.playableUrl);
            jSONObject.put("ft", this.errorCode);
            jSONObject.put("fu", this.errorMessage);
            return jSONObject;
        }
        catch (Exception ex) {
            return null;
        }
    }

    public String getPlayableUrl() {
        return this.playableUrl;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    /**
     * Uses long key names and swallows errors, so unlike toJson it always returns a builder named
     * use_playable_test_tool_error.
     */
    @Override
    public AdEventBuilder build(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("playable_url",playableUrl);
            jsonObject.put("error_code",errorCode);
            jsonObject.put("error_message",errorMessage);
        }catch (Throwable ignored){
        }

        AdEventBuilder eventBuilder = AdEventBuilder.create();
        eventBuilder.eventName = "use_playable_test_tool_error";
        eventBuilder.jsonParams = jsonObject.toString();
        return eventBuilder;
    }

}
