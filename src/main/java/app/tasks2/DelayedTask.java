/*
 * Runs one of two deferred jobs picked by mode, unless cancel() ran first. Mode 0 casts payload to
 * a BackgroundTimer, restarts it at the current elapsed-realtime clock and stamps the registry's
 * event spec with that clock; any other mode casts payload to an UploadScheduler, prepares it,
 * logs a debug line and starts its uploader.
 */
package app.tasks2;

import android.os.SystemClock;

import app.screen.ScreenSession;
import app.timer.BackgroundTimer;

public final class DelayedTask extends Task2 {
    public final int mode;
    public final Object payload;
    /** Set by cancel(); a cancelled task does nothing when it runs. */
    public volatile boolean cancelled;

    public DelayedTask(Object payload, ComponentBase2 component, int mode) {
        super(component);
        this.mode = mode;
        this.payload = payload;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public final void onRun() {
        // The flag is checked once, at entry, so a cancel() that lands after this point doesn't
        // stop a run already under way; TaskDispatcher case 0 cancels a session timer's task this
        // way before restarting that timer.
        if (cancelled) {
            return;
        }
        switch (mode) {
            case 0:
                BackgroundTimer timer = (BackgroundTimer) payload;
                MeasurementHost host = (MeasurementHost) timer.host;
                host.ensureInitialized();
                ScreenSession session = (MeasurementHost) timer.host;
                ((ServiceRegistry) session.registry).clock.getClass();
                timer.start(SystemClock.elapsedRealtime(), false, false);
                ServiceRegistry reg = (ServiceRegistry) session.registry;
                FlexItemSpec spec = reg.getEventSpec();
                reg.clock.getClass();
                long nowMs = SystemClock.elapsedRealtime();
                spec.setStartTime(nowMs);
                break;
            default:
                UploadScheduler scheduler = (UploadScheduler) payload;
                scheduler.prepare();
                AppLogger logger = scheduler.getLogger();
                logger.debugLog.log("Starting upload from DelayedRunnable");
                scheduler.uploader.startUpload();
                break;
        }
    }
}
