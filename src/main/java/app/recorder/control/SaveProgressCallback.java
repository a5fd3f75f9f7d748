package app.recorder.control;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;


import java.io.File;

import gallery.AdConfig;

import app.recorder.RecorderUtils;
import app.recorder.RecorderUtils2;
import app.recorder.ResultCallback;

import app.ui.VideoListFragment;

import logging.ProgressCallback;
import logging.ProgressInfo;

import weldero.io.irecorder.activity.SaveActivityTQC;
import weldero.io.irecorder.service.RunEditService;

import core.AppRoot;

/**
 * Receives the result and the progress of an edit run and reports them to the save screen.
 */
public final class SaveProgressCallback implements ResultCallback, ProgressCallback {
    public final RunEditService service;
    public final String filePath;

    public SaveProgressCallback(RunEditService service, String filePath) {
        this.service = service;
        this.filePath = filePath;
    }

    @Override
    public void onFinished(int status) {
        RunEditService service = this.service;

        // Status 0 publishes the video; any other status frees the service.
        if (status != 0) {
            service.onJobFailed(status);
        } else {

            // Normalises a null log to an empty string.
            if (TextUtils.isEmpty(service.ffmpegLog)) {
                service.ffmpegLog = "";
            }

            // On API 30 and later, the file is copied into MediaStore under
            // Movies/iRecorder/ScreenRecorder and the rest runs on a new thread. Below 30, the
            // file is scanned and completion is reported here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                Context appContext = service.getApplicationContext();

                File buf1 = new File(filePath);
                String buf2 = Environment.DIRECTORY_MOVIES + "/iRecorder/ScreenRecorder";

                Uri outputUri = AdConfig.insertVideoToMediaStore(appContext, buf1, buf2);

                File newFile = new File(filePath);

                new Thread(new MoveToGalleryTask(service, outputUri, newFile, false, null, filePath, null)).start();
            } else {
                service.outputFile = new File(filePath);

                Message msg = new Message();
                // what 10 is the progress message, and arg1 100 marks completion.
                msg.arg1 = 100;
                msg.what = 10;

                Handler handler = SaveActivityTQC.adHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }

                if (service.outputFile != null) {

                    String videoPath = service.outputFile.getPath();

                    RecorderUtils.scanVideo(service.getContentResolver(), service.getApplicationContext(), videoPath);
                }
                RunEditService.isIdle = true;

                VideoListFragment fragment = ((VideoListFragment) AppRoot.getInstance().target);

                if (fragment != null) {
                    fragment.exitEditMode();
                }
            }
        }
    }

    @Override
    public void onProgress(ProgressInfo info) {
        RunEditService target = this.service;

        // totalDuration is in whole seconds, rounded down.
        long duration = RecorderUtils.getVideoDuration(filePath);
        duration = duration / 1000;
        target.totalDuration = duration;

        target.ffmpegLog = target.ffmpegLog + "\n" + info.message;

        try {

            duration = RecorderUtils2.parseDurationFromLog(info.message, target.processedTime);

            target.processedTime = (int) duration;

            // A video under one second gives totalDuration 0. This division then throws, the catch
            // below swallows it, and no progress is sent for that log line.
            long progress = (target.processedTime * 100L) / (target.totalDuration);
            int progressValue = (int) progress;

            target.progress = (float) progressValue;

            Message msg = new Message();
            msg.what = 10;

            float percent = target.progress;
            int percentInt = (int) percent;

            msg.arg1 = percentInt;

            // Only values from 1 to 99 reach the save screen; zero, negative and overshooting
            // values are dropped, and 100 is left to the task that publishes the video.
            if (percent > 0 && percent < 100) {
                Handler handler = SaveActivityTQC.adHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
