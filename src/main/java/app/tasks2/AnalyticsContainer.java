package app.tasks2;

/** Creates the analytics object of a container. */
public interface AnalyticsContainer {
    Object createAnalytics();
}
