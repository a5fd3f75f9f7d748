/*
 * Publishes a finished video through MediaStore on a background thread; SaveFinishTask and
 * ResultTask start it on API level 30 and up. run copies the local file into the given content
 * Uri. Only if the copy succeeds does it make the entry visible, remove the local copy and
 * leftover work files, report 100 to the save screen and mark the service idle. If the copy fails,
 * nothing else runs and RunEditService.isIdle is left unchanged.
 */
package app.recorder.control;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;

import gallery.AdConfig;
import app.monitor.MonitorTask;
import weldero.io.irecorder.activity.SaveActivityTQC;
import weldero.io.irecorder.service.RunEditService;
import app.recorder.RecorderUtils2;

public final class MoveToGalleryTask implements Runnable {
    public final boolean deleteSource;
    public final String extraPath;
    public final String outputPath;
    public final RunEditService service;
    public final String tempPath;
    public final Uri uri;
    public final File file;

    public MoveToGalleryTask(RunEditService service, Uri uri, File file, boolean deleteSource, String tempPath, String outputPath, String extraPath) {
        this.service = service;
        this.uri = uri;
        this.file = file;
        this.deleteSource = deleteSource;
        this.tempPath = tempPath;
        this.outputPath = outputPath;
        this.extraPath = extraPath;
    }

    @Override
    public final void run() {
        RunEditService runEditService = this.service;
        if (AdConfig.copyToUri(runEditService.getApplicationContext(), this.uri, this.file)) {
            ContentValues contentValues = new ContentValues();
            // Clearing is_pending ends the MediaStore pending state, so the gallery and other apps
            // can see the new entry.
            contentValues.put("is_pending", Integer.valueOf(0));
            runEditService.getContentResolver().update(this.uri, contentValues, null, null);
            this.file.delete();
            Message message = new Message();
            message.arg1 = 100;
            message.what = 10;
            Handler handler = SaveActivityTQC.adHandler;
            if (handler != null) {
                handler.sendMessage(message);
            }
            // Only tempPath depends on deleteSource. outputPath and extraPath are removed whenever
            // the file exists, and each deletion also removes that path's media-store row.
            if (this.deleteSource && this.tempPath != null && new File(this.tempPath).exists()) {
                new File(this.tempPath).delete();
                RecorderUtils2.deleteMediaByPath(runEditService.getApplicationContext().getContentResolver(), this.tempPath);
            }
            if (new File(this.outputPath).exists()) {
                new File(this.outputPath).delete();
                RecorderUtils2.deleteMediaByPath(runEditService.getApplicationContext().getContentResolver(), this.outputPath);
            }
            if (this.extraPath != null && new File(this.extraPath).exists()) {
                new File(this.extraPath).delete();
                RecorderUtils2.deleteMediaByPath(runEditService.getApplicationContext().getContentResolver(), this.extraPath);
            }
            RunEditService.isIdle = true;
            new Handler(Looper.getMainLooper()).post(new MonitorTask(25));
        }
    }
}
