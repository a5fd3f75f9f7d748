/*
 * Polls for a device id on a handler until one is found. Each run checks the shared report state
 * and asks the provider. A usable id is stored and written to the Flushable cache file. Otherwise
 * the task reposts itself.
 */
package app.monitor;

import app.ads.Flushable;
import app.provider.DeviceIdProvider;
import app.reporting.ReportContext;
import app.util3.CommonUtils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ub_2;

import java.io.File;

public final class DeviceIdTask extends DelayedTask {
    @Override
    public final void run() {
        // A stored id ends the polling, because the task returns without reposting.
        if (ReportContext.getState().deviceId != null) {
            return;
        }
        ub_2 config = ReportContext.getConfig();
        config.getClass();
        String deviceId = "";
        try {
            // The provider yields no id here, so the task keeps rescheduling itself
            ((DeviceIdProvider) config.c).getClass();
            deviceId = null;
        } catch (Throwable unused) {
        }
        // Empty ids and the literal "0" count as missing.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            ReportContext.getState().deviceId = deviceId;
            Flushable flushable = Flushable.getDefault();
            flushable.getClass();
            try {
                // The last argument false is passed to appendToFile, and any write failure is
                // ignored; the id stays stored in memory either way.
                CommonUtils.appendToFile((File) flushable.cacheFile, deviceId, false);
            } catch (Throwable unused2) {
            }
            "[DeviceIdTask] did is ".concat(String.valueOf(deviceId));
            Context context = ReportContext.context;
            return;
        }
        // A positive delay reposts after that many milliseconds, e.g. every 15 s when created by
        // TaskList; zero or a negative delay reposts at once.
        long delay = this.delayMillis;
        Handler handler = this.handler;
        if (delay > 0L) {
            handler.postDelayed(this, delay);
        } else {
            handler.post(this);
        }
    }

    public DeviceIdTask(Handler handler, long j) {
        super(handler, j);
    }
}
