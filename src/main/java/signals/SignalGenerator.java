package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Sets up the web view that collects ad signals, retrying a failed start a limited number of times. */
public final class SignalGenerator {
    public Object eventSink;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicInteger retryCount = new AtomicInteger(0);
    public Runnable initializer;

    /** Starts initialization again; the outcome comes back through the same callbacks. */
    public void retryInitialization() {
        if (initializer != null) {
            initializer.run();
        }
    }
}
