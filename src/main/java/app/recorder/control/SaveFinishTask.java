/*
 * Final step of the encode-then-merge chain: EncodeTask passes it with the merge command, so
 * onFinished runs once the merge ends. On success on API level 30 and up, publishing and cleanup
 * are handed to MoveToGalleryTask on a new thread. Below that level they happen here: the file is
 * media-scanned, 100 is reported, leftover files and their media-store rows are deleted, the
 * service is marked idle and the video list leaves edit mode.
 */
package app.recorder.control;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;

import core.AppRoot;
import gallery.AdConfig;
import weldero.io.irecorder.activity.SaveActivityTQC;
import weldero.io.irecorder.service.RunEditService;
import app.recorder.RecorderUtils;
import app.recorder.RecorderUtils2;
import app.recorder.ResultCallback;
import app.ui.VideoListFragment;

/**
 * Runs when a merge command ends. A nonzero code leaves every file as it was and frees the
 * service. path is the finished video, and tempPath, outputPath and extraPath are cleaned up
 * afterwards.
 */
public final class SaveFinishTask implements ResultCallback {
    public final boolean deleteSource;
    public final String extraPath;
    public final String outputPath;
    public final RunEditService service;
    public final String path;
    public final String tempPath;

    public SaveFinishTask(RunEditService service, String path, boolean deleteSource, String tempPath, String outputPath, String extraPath) {
        this.service = service;
        this.path = path;
        this.deleteSource = deleteSource;
        this.tempPath = tempPath;
        this.outputPath = outputPath;
        this.extraPath = extraPath;
    }

    @Override
    public final void onFinished(int rcode) {
        RunEditService runEditService = this.service;
        if (rcode != 0) {
            runEditService.onJobFailed(rcode);
        } else {
            // Guarantees a non-null log, because a null value is replaced by an empty string.
            if (TextUtils.isEmpty(runEditService.ffmpegLog)) {
                runEditService.ffmpegLog = "";
            }
            if (Build.VERSION.SDK_INT >= 30) {
                Uri insertVideoToMediaStore = AdConfig.insertVideoToMediaStore(runEditService.getApplicationContext(), new File(this.path), Environment.DIRECTORY_MOVIES + "/iRecorder/ScreenRecorder");
                new Thread(new MoveToGalleryTask(runEditService, insertVideoToMediaStore, new File(this.path), this.deleteSource, this.tempPath, this.outputPath, this.extraPath)).start();
                // Returning here leaves the cleanup below to MoveToGalleryTask, which performs the
                // same three deletions after a successful copy.
                return;
            }
            runEditService.outputFile = new File(this.path);
            Message message = new Message();
            message.what = 10;
            message.arg1 = 100;
            Handler handler = SaveActivityTQC.adHandler;
            if (handler != null) {
                handler.sendMessage(message);
            }
            if (runEditService.outputFile != null) {
                RecorderUtils.scanVideo(runEditService.getContentResolver(), runEditService.getApplicationContext(), runEditService.outputFile.getPath());
            }
            // tempPath is removed only when deleteSource is set. outputPath has no null test and
            // must be non-null, while tempPath and extraPath may be null.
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
            // isIdle is set before the list is told to leave edit mode. The fragment lookup is
            // null-checked, so a missing list only skips that call.
            RunEditService.isIdle = true;
            if (((VideoListFragment) AppRoot.getInstance().target) != null) {
                ((VideoListFragment) AppRoot.getInstance().target).exitEditMode();
            }
        }
    }
}
