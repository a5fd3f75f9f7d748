package analytics.lifecycle;

/** What the crash reporters know of the app's lifecycle: when it started. */
public final class LifecycleContext {
    public final long startTime;

    private LifecycleContext(long startTime) {
        this.startTime = startTime;
    }

    public static LifecycleContext create() {
        return new LifecycleContext(System.currentTimeMillis());
    }
}
