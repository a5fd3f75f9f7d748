// Stand-in for app.tasks2.AppComponent: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class AppComponent {
    public java.lang.Object busHub;
    public java.lang.Object connectionMonitor;
    public java.lang.Integer expectedUploads;
    public java.lang.Object factory;
    public java.lang.Integer initializedUploads;
    public java.lang.Object ready;
    public java.lang.Object scheduler;
    public java.lang.Object sender;
    public app.tasks2.SettingsStore settings;
    public app.tasks2.AppComponent.Storage storage;
    public app.tasks2.AppComponent.Uploader uploader;
    public java.lang.Object getClock() {
        return null;
    }
    public app.tasks2.ConfigHolder getConfig() {
        return null;
    }
    public app.tasks2.AppComponent.Environment getEnvironment() {
        return null;
    }
    public app.tasks2.AppLogger getLogger() {
        return null;
    }
    public void start() {
    }
    public void ensureReady() {
    }
    private final measurement.TaskScheduler taskScheduler = new measurement.TaskScheduler();
    public measurement.TaskScheduler getScheduler() {
        return taskScheduler;
    }
    /** Tasks waiting for runPendingTasks; created on first use. */
    public java.util.List<Runnable> pendingTasks;
    /** Runs the pending tasks in order, including any that they add, and leaves the list empty. */
    public void runPendingTasks() {
        while (pendingTasks != null && !pendingTasks.isEmpty()) {
            pendingTasks.remove(0).run();
        }
    }
    public static void wire(java.lang.Object p0) {
    }
    public static class Environment {
        public void ensureInitialized() {
        }
    }
    public static class Storage {
        public void startUp() {
        }
    }
    public static class Uploader {
        public app.init.InitTimingTracker timing;
        public static class Timing {
            public long loadSavedValue() {
                return 0L;
            }
        }
    }
}
