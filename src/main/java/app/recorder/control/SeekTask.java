package app.recorder.control;

import weldero.io.irecorder.service.RunEditService;
import app.recorder.ResultCallback;

/**
 * The position is applied only after a zero result code. A failed command drops it and frees the
 * service.
 */
public final class SeekTask implements ResultCallback {
    public final float posX;
    public final float posY;
    public final String path;
    public final RunEditService service;

    public SeekTask(RunEditService service, String path, float posX, float posY) {
        this.service = service;
        this.path = path;
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    public final void onFinished(int rcode) {
        RunEditService runEditService = this.service;
        if (rcode == 0) {
            runEditService.changeSpeed(this.path, this.posX, this.posY, true);
        } else {
            runEditService.onJobFailed(rcode);
        }
    }
}
