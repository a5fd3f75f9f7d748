// Stand-in for tasks.PowerSaveModeTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package tasks;

/** Re-reads the power state after the power save mode changed. */
public class PowerSaveModeTask implements Runnable {
    public PowerSaveModeTask(Object p0) {
    }

    public PowerSaveModeTask() {
    }

    @Override
    public void run() {
        app.report.PowerState.refresh();
    }
}
