/*
 * Reacts to a finished media scan in two steps: it sends an empty message to the handler of the
 * RecorderService held as the owner dispatcher's target, then posts a MonitorTask with code 24 to
 * the main thread's looper. The path and Uri from the scan are not used.
 */
package app.recorder.control;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.monitor.MonitorTask;

import app.tasks2.TaskDispatcher;

import weldero.io.irecorder.service.RecorderService;

/**
 * Notifies the recorder service once the media scanner has finished scanning a file.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final TaskDispatcher owner;

    public MediaScanListener(TaskDispatcher service) {
        this.owner = service;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

        ((RecorderService) owner.target).handler.obtainMessage().sendToTarget();

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MonitorTask(24));
    }
}
