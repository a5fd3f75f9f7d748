// Stand-in for the cache's cleanup executor: one background thread.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CleanupExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private CleanupExecutor() {
    }

    public static ExecutorService get() {
        return EXECUTOR;
    }
}
