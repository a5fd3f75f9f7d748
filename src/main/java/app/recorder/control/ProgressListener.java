/*
 * Serves two unrelated roles, chosen by the caller through the untyped owner and data fields. As
 * an FFmpeg progress callback, owner is a RunEditService and data is the input video path. Each
 * log line is appended to the service's log, the elapsed time is parsed and turned into a
 * percentage stored on the service, and that percentage is sent to the save screen's handler. As
 * an OperatorFactory, owner is a Publisher and data is a Scheduler, and one Operator is built per
 * subscriber.
 */
package app.recorder.control;

import android.os.Handler;
import android.os.Message;

import java.util.Arrays;

import logging.ProgressCallback;
import logging.ProgressInfo;
import app.media.Subscriber;
import app.ordering.ArrayUtils;
import app.ordering.ImmutableList;
import app.ordering.Lists;
import app.ordering.Preconditions;
import app.ordering.Stream;
import weldero.io.irecorder.activity.SaveActivityTQC;
import weldero.io.irecorder.service.RunEditService;
import app.recorder.RecorderUtils;
import app.recorder.RecorderUtils2;
import streams.Operator;
import streams.OperatorFactory;
import streams.Publisher;
import streams.Scheduler;
import streams.Subscription;

public final class ProgressListener implements ProgressCallback, OperatorFactory {
    public final boolean flag;
    public final Object owner;
    public final Object data;

    public ProgressListener(Object owner, Object data, boolean flag) {
        this.owner = owner;
        this.data = data;
        this.flag = flag;
    }

    @Override // ProgressCallback
    public void onProgress(ProgressInfo progressInfo) {
        boolean z = RunEditService.isIdle;
        RunEditService runEditService = (RunEditService) this.owner;

        // Recomputed on every progress line by reading the video's duration again and dividing it
        // by 1000.
        runEditService.totalDuration = RecorderUtils.getVideoDuration((String) this.data) / 1000;

        runEditService.ffmpegLog += "\n" + progressInfo.message;

        try {
            int duration = (int) RecorderUtils2.parseDurationFromLog(progressInfo.message, runEditService.processedTime);
            runEditService.processedTime = duration;
            // Example: 45 elapsed against a totalDuration of 60 gives 4500 / 60 = 75, which is
            // sent with flag false and dropped with flag true. Any exception from parsing or
            // dividing is caught below, so one bad line only skips that update.
            runEditService.progress = (int) (duration * 100L / runEditService.totalDuration);

            Message message = new Message();
            message.what = 10;
            message.arg1 = (int) runEditService.progress;
            Handler handler = SaveActivityTQC.adHandler;

            // A merge reports in two halves. flag true sends only values in (0, 50], flag false
            // only values in (50, 100), and values from the other half are dropped; 100 is left to
            // the task that publishes the video.
            if (!this.flag) {
                float percent = runEditService.progress;
                if (percent <= 50.0f || percent >= 100.0f) return;
                if (handler != null) {
                    handler.sendMessage(message);
                }
                return;
            }

            float percent = runEditService.progress;
            if (percent <= 0.0f || percent > 50.0f) return;

            if (handler != null) {
                handler.sendMessage(message);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // OperatorFactory
    public Stream createSubscriptions(int delay, Subscriber subscriber, int[] schedulerType) {
        Publisher publisher = (Publisher) this.owner;
        Subscription subscription = new Subscription(publisher);
        int subscriberCount = subscriber.count;
        ImmutableList subscriptions = Lists.EMPTY;
        Preconditions.checkNonnegative(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int subscriptionsCount = 0;
        // All operators share one Subscription and differ only by index i and scheduler level
        // schedulerType[i]. schedulerType must therefore hold at least subscriber.count entries.
        for (int i = 0; i < subscriberCount; i++) {
            int schedulerLevel = schedulerType[i];
            Scheduler scheduler = (Scheduler) this.data;
            boolean flag = this.flag;
            Operator operator = new Operator(delay, subscriber, i, scheduler, schedulerLevel, flag, subscription);
            int subscriptionsCapacity = subscriptionsCount + 1;
            int objArrLength = objArr.length;
            // The buffer starts with 4 slots and grows only when full, for example on the fifth
            // operator. The returned list takes only the first subscriptionsCount entries.
            if (objArrLength < subscriptionsCapacity) {
                objArr = Arrays.copyOf(objArr, ArrayUtils.growCapacity(objArrLength, subscriptionsCapacity));
            }
            objArr[subscriptionsCount] = operator;
            subscriptionsCount = subscriptionsCapacity;
        }
        return Lists.fromArray(subscriptionsCount, objArr);
    }
}
