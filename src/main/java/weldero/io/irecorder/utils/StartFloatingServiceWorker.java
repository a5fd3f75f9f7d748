package weldero.io.irecorder.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import weldero.io.irecorder.service.FloatingControlService;

/**
 * Enqueued by the boot receiver: starts the floating control service once the device is up, when
 * the app may still draw over other apps.
 */
public class StartFloatingServiceWorker extends Worker {

    public StartFloatingServiceWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
            return Result.success();
        }
        try {
            context.startService(new Intent(context, FloatingControlService.class));
        } catch (RuntimeException e) {
            // Background start refused (API 26+ limits); the user opens the app instead.
            return Result.failure();
        }
        return Result.success();
    }
}
