/*
 * Contract for telemetry events that turn their data into an AdEventBuilder, possibly throwing
 * JSONException.
 */
package ad.telemetry;

import org.json.JSONException;

import adevent.AdEventBuilder;

public interface TelemetryEvent {

     AdEventBuilder build() throws JSONException;

}
