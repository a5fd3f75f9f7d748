// Stand-in for tasks.PowerSaveModeTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package tasks;

public class PowerSaveModeTask {
    public PowerSaveModeTask(Object p0) {
    }

    public PowerSaveModeTask() {
    }
}
