// Stand-in for app.tasks2.AppMeasurementContext (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.tasks2;

public class AppMeasurementContext {
    /** Feature switches of the measurement service; the stand-in has none turned on. */
    public static class Config {
        public boolean isFeatureEnabled(Object scope, Object flag) {
            return false;
        }

        public boolean isScreenTrackingEnabled() {
            return false;
        }
    }

    /** Starts measurement sessions; the stand-in records nothing. */
    public static class SessionController {
        public void onNewSession() {
        }
    }

    public Config config = new Config();

    private final SessionController sessionController = new SessionController();

    public SessionController getSessionController() {
        return sessionController;
    }

    /** Measurement is off in the stand-in: no analytics service collects. */
    public boolean isMeasurementEnabled() {
        return false;
    }

    public CharSequence identifier;

    public measurement.MeasurementLog log;

    public measurement.TaskScheduler scheduler;

    public app.tasks2.TaskSession session;

    public app.tasks2.AppLogger logger;

    public static void checkInitialized(Object p0) {}

    /** The measurement context of a component, with no logger behind this stand-in. */
    public static AppMeasurementContext create(android.content.Context context, Object p1, Object p2) {
        return new AppMeasurementContext();
    }
}
