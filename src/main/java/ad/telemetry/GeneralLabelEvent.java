/*
 * Records a labelled time span as a general_label event, adding whether the app launch flag was
 * set when build ran.
 */
package ad.telemetry;

import startup.LaunchState;

import org.json.JSONObject;

import adevent.AdEventBuilder;

public final class GeneralLabelEvent implements TelemetryEvent{

    public final long startTime;
    public final long endTime;
    public final long label;

    public GeneralLabelEvent(long startTime, long endTime, long label) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
    }

    @Override
    public AdEventBuilder build(){
        // start_type is 1 while the launch flag is not yet set
        int startType = (LaunchState.launched.get()) ? 0 : 1;
        JSONObject jsonObject = new JSONObject();
        // Errors while filling the JSON are swallowed, so build never throws and the event is sent
        // with whatever keys were added.
        try {
            jsonObject.put("starttime", startTime)
                    .put("endtime", endTime)
                    .put("start_type", startType);
        }catch (Throwable ignored){}
        AdEventBuilder eventBuilder = AdEventBuilder.create();
        eventBuilder.eventName = "general_label";
        // The label travels as the builder value in decimal, not inside the JSON.
        eventBuilder.value = String.valueOf(label);
        eventBuilder.jsonParams = jsonObject.toString();
        return eventBuilder;
    }
}
