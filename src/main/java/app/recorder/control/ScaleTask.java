/*
 * Completion callback for an FFmpeg command. A nonzero code goes to the service's onJobFailed, and
 * zero starts the next edit step through changeSpeedAndMusic.
 */
package app.recorder.control;

import weldero.io.irecorder.service.RunEditService;
import app.recorder.ResultCallback;

public final class ScaleTask implements ResultCallback {
    public final float scaleX;
    public final float scaleY;
    public final String label;
    public final String path;
    public final RunEditService service;

    public ScaleTask(RunEditService service, String path, float scaleX, float scaleY, String label) {
        this.service = service;
        this.path = path;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.label = label;
    }

    @Override
    public final void onFinished(int rcode) {
        RunEditService runEditService = this.service;
        if (rcode != 0) {
            runEditService.onJobFailed(rcode);
        } else {
            // The service's noAudioTrack is read when the command finishes, not when this task was
            // built.
            runEditService.changeSpeedAndMusic(this.path, this.scaleX, this.scaleY, this.label, runEditService.noAudioTrack, true);
        }
    }
}
