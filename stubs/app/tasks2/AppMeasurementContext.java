// Stand-in for app.tasks2.AppMeasurementContext (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.tasks2;

public class AppMeasurementContext {
    public Object config;

    public CharSequence identifier;

    public measurement.MeasurementLog log;

    public measurement.TaskScheduler scheduler;

    public app.tasks2.TaskSession session;

    public static <T> T checkInitialized(Object p0) { return null; }
}
