package app.tasks2;

/** Creates the analytics object of a container. */
public interface AnalyticsContainer {
    Object createAnalytics();

    /** The component that this container belongs to; a plain container is its own component. */
    default AnalyticsContainer getComponent() {
        return this;
    }

    /** The measurement context (an AppMeasurementContext) behind the container; none by default. */
    default Object getHost() {
        return null;
    }

    /** The measurement prefs of the container; none by default. */
    default ForegroundTracker.Prefs getPrefs() {
        return null;
    }

    default AppLogger getLogger() {
        return new AppLogger();
    }

    default AppLogger logger() {
        return getLogger();
    }

    /** The container's own work queue; a plain container has none of its own. */
    default measurement.TaskScheduler scheduler() {
        return new measurement.TaskScheduler();
    }

    default void ensureInitialized() {
    }

    /** The screens the container tracks; none by default. */
    default ScreenTracker screenTracker() {
        return null;
    }

    /** The foreground time tracker of the container; none by default. */
    default ForegroundTracker foregroundTracker() {
        return null;
    }

    /** Turns measurement on or off; a plain container collects nothing, so there is nothing to switch. */
    default void setMeasurementEnabled(Boolean enabled, boolean fromUser) {
    }
}
