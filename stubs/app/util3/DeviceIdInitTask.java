// Stand-in for app.util3.DeviceIdInitTask: an internal of the merged SDK code; holds only the members its callers use.
package app.util3;

public class DeviceIdInitTask {
    public static Object startTime;
    public static java.util.concurrent.atomic.AtomicBoolean started = new java.util.concurrent.atomic.AtomicBoolean();
}
