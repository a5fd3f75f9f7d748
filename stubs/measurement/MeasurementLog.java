// Stand-in for measurement.MeasurementLog (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package measurement;

public class MeasurementLog {
    private final app.tasks2.AppLogger logger = new app.tasks2.AppLogger();
    public final app.tasks2.AppLogger.Channel verbose = logger.verbose;
    public final app.tasks2.AppLogger.Channel warn = logger.warning;
}
