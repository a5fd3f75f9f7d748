/*
 * Declares two callbacks taking a TelemetryEvent, one adding it and one setting an enabled flag.
 */
package app.overlay;

import ad.telemetry.TelemetryEvent;

public interface LaunchCallback {
    void addListener(TelemetryEvent telemetryEvent);

    void setListenerEnabled(TelemetryEvent telemetryEvent, boolean z);
}
