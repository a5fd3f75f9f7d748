// Stand-in for app.task.ConstraintProxy: an internal of the merged SDK code; holds only the members its callers use.
package app.task;

public class ConstraintProxy {
    public static class BatteryChargingProxy {
    }
    public static class BatteryNotLowProxy {
    }
    public static class NetworkStateProxy {
    }
    public static class StorageNotLowProxy {
    }
}
