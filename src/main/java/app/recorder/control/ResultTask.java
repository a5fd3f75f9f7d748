/*
 * Completion handler that plays two roles through untyped fields. As a ResultCallback it follows
 * an FFmpeg command: kind 0 publishes the output video and cleans up, and any other kind hands the
 * two paths to replaceAudio. The four-argument constructor fixes kind at 1, so it always takes the
 * replaceAudio path. As an OnFailureListener, first is a TaskCompletionSource, second is the
 * ReportResult to deliver and target is a TaskSource; kind is not read there.
 */
package app.recorder.control;

import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.OnFailureListener;
import core.AppRoot;
import gallery.AdConfig;
import weldero.io.irecorder.activity.SaveActivityTQC;
import weldero.io.irecorder.service.RunEditService;
import app.recorder.RecorderUtils;
import app.recorder.ResultCallback;
import reports.Executors2;
import reports.ReportResult;
import transport.TaskSource;
import app.ui.VideoListFragment;
import work.ThreadTask;

public final class ResultTask implements ResultCallback, OnFailureListener {
    public final Object first;
    public final Object second;
    public final Object target;
    public final boolean flag;
    public final int kind;

    public ResultTask(int kind, Object target, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public ResultTask(RunEditService target, String first, String second, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void onFinished(int rcode) {
        int kind = this.kind;
        Object first = this.first;
        boolean flag = this.flag;
        Object second = this.second;
        Object target = this.target;

        switch (kind) {
            case 0: {
                RunEditService runEditService = (RunEditService) target;
                if (rcode != 0) {
                    runEditService.onJobFailed(rcode);
                    return;
                }
                // TextUtils.isEmpty is also true for null, so a null log becomes an empty string
                // and an empty one stays as it is.
                if (TextUtils.isEmpty(runEditService.ffmpegLog)) {
                    runEditService.ffmpegLog = "";
                }
                // On API level 30 and up, the video is inserted into MediaStore and copied in by
                // MoveToGalleryTask on a new thread, which sends the 100 and marks the service
                // idle only after a successful copy. Below that level, all of this happens here on
                // the calling thread.
                if (android.os.Build.VERSION.SDK_INT >= 30) {
                    String outputPath = (String) first;
                    android.net.Uri insertUri = AdConfig.insertVideoToMediaStore(
                        runEditService.getApplicationContext(),
                        new java.io.File(outputPath),
                        Environment.DIRECTORY_MOVIES + "/iRecorder/ScreenRecorder"
                    );
                    java.io.File outFile = new java.io.File(outputPath);
                    // first is passed both as the file to copy and as outputPath, so it is deleted
                    // after the copy. second is the source file, deleted only when flag is set.
                    new Thread(new MoveToGalleryTask(
                        runEditService,
                        insertUri,
                        outFile,
                        flag,
                        (String) second,
                        outputPath,
                        null
                    )).start();
                } else {
                    runEditService.outputFile = new java.io.File((String) first);
                    android.os.Message msg = new android.os.Message();
                    msg.what = 10;
                    msg.arg1 = 100;
                    // arg1 carries the percentage, the same field ProgressListener fills, so 100
                    // marks completion on the save screen.
                    Handler handler = SaveActivityTQC.adHandler;
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                    if (runEditService.outputFile != null) {
                        RecorderUtils.scanVideo(
                            runEditService.getContentResolver(),
                            runEditService.getApplicationContext(),
                            runEditService.outputFile.getPath()
                        );
                    }
                    if (flag && new java.io.File((String) second).exists()) {
                        new java.io.File((String) second).delete();
                    }
                    RunEditService.isIdle = true;
                    ((VideoListFragment) AppRoot.getInstance().target).exitEditMode();
                }
                break;
            }
            default: {
                RunEditService runEditService = (RunEditService) target;
                if (rcode != 0) {
                    runEditService.onJobFailed(rcode);
                    return;
                }
                // speedFrame is read when the command finishes, not when this task was built.
                float audioOptions = runEditService.speedFrame;
                runEditService.replaceAudio((String) first, (String) second, true, flag, audioOptions);
                break;
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A non-null exception fails the pending task at once. Only a null one leads to the
        // optional wait and then to delivering second as the result.
        if (e != null) {
            ((TaskCompletionSource<ReportResult>) first).trySetException(e);
            return;
        }
        TaskSource taskSource = (TaskSource) target;
        if (flag) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // With flag set, a ThreadTask is started with the latch. This thread then blocks for
            // at most about two seconds and completes the task whether or not the latch was
            // released.
            new Thread(new ThreadTask(taskSource, 9, countDownLatch)).start();
            ExecutorService executor = Executors2.timeoutExecutor;
            // Wait up to two seconds for the latch; an interrupt is remembered and restored afterwards.
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException interruptedException) {
                        interrupted = true;
                        // After an interrupt, the wait resumes with only the time left until the
                        // original deadline, so repeated interrupts cannot stretch it past two
                        // seconds. A negative remainder makes await return at once.
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        ((TaskCompletionSource<ReportResult>) first).trySetResult((ReportResult) second);
    }
}
