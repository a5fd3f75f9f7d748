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

        public boolean getBoolean(Object scope, Object flag) {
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

    /** The session that times the screens; the stand-in makes a fresh one. */
    public app.tasks2.TaskSession screenSession() {
        return session != null ? session : new app.tasks2.TaskSession();
    }

    public app.tasks2.AppLogger logger;

    public static void checkInitialized(Object p0) {}

    /** Throws unless the component has been created. */
    public static void requireCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Throws unless the component has been created and initialized. */
    public static void requireInitialized(Object component) {
        requireCreated(component);
    }

    /** Throws unless the component has been created and is active. */
    public static void requireActive(Object component) {
        requireCreated(component);
    }

    public android.content.Context appContext;

    /** Hands values back to the SDK's callers. */
    public static class Utils {
        /** Sends value to receiver in a bundle under "value". */
        public void sendLong(com.google.android.gms.internal.measurement.W_2 receiver, long value) {
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putLong("value", value);
            receiver.i0(bundle);
        }
    }

    public Utils utils = new Utils();

    /** The client of the device measurement service; the stand-in has no service to update. */
    public static class ServiceClient {
        public void update(boolean force) {
        }
    }

    private final ServiceClient serviceClient = new ServiceClient();

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    /** The measurement context of a component, with no logger behind this stand-in. */
    public static AppMeasurementContext create(android.content.Context context, Object p1, Object p2) {
        AppMeasurementContext measurement = new AppMeasurementContext();
        measurement.appContext = context;
        return measurement;
    }
}
