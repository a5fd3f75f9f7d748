package weldero.io.irecorder.service;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import weldero.io.irecorder.utils.StartFloatingServiceWorker;

public class BroadcastReceiverOnBootComplete extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other broadcast actions are ignored. The worker runs no sooner than 10 seconds after the
        // boot broadcast.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            WorkRequest workRequest = new OneTimeWorkRequest.Builder(StartFloatingServiceWorker.class)
                    .setInitialDelay(10, TimeUnit.SECONDS)
                    .build();
            WorkManagerImpl.getInstance(context).enqueue(workRequest);
        }
    }
}
