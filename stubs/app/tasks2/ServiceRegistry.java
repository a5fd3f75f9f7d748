// Stand-in for app.tasks2.ServiceRegistry: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class ServiceRegistry {
    public app.tasks2.ServiceRegistry.Clock clock;
    public app.tasks2.ServiceRegistry.Config config;
    public int enabled;
    public app.tasks2.AppLogger logger;
    public app.tasks2.JobQueue queue;
    public app.tasks2.ActivityStore store;
    public app.tasks2.FlexItemSpec getEventSpec() {
        return null;
    }
    public static void requireInitialized(app.tasks2.ActivityStore p0) {
    }
    public static void requireLogger(app.tasks2.AppLogger p0) {
    }
    public static void requireQueue(app.tasks2.JobQueue p0) {
    }
    public static class Clock {
    }
    public static class Config {
        public boolean isEnabled() {
            return false;
        }
        public boolean isFlagSet(java.lang.Object p0, java.lang.Object p1) {
            return false;
        }
    }
}
