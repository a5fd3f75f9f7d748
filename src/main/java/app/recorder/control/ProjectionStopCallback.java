/*
 * Listens for the end of a media projection. When the projection stops, it logs the event and
 * calls stopRecording on the RecorderService it was built with, so an end triggered by the system
 * also stops the recording.
 */
package app.recorder.control;

import android.media.projection.MediaProjection;
import android.util.Log;

import weldero.io.irecorder.service.RecorderService;

/**
 * Stops the recording when the media projection stops.
 */
public final class ProjectionStopCallback extends MediaProjection.Callback {
    public final RecorderService recorder;

    public ProjectionStopCallback(RecorderService service) {
        this.recorder = service;
    }

    @Override
    public void onStop() {
        Log.v("SCREENRECORDER_LOG", "Recording Stopped");

        recorder.stopRecording();
    }
}
