// Stand-in for an ad SDK internal: the single background executor, made on first use.
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LazyFactory {
    private static volatile ExecutorService executor;

    private LazyFactory() {
    }

    public static ExecutorService get() {
        if (executor == null) {
            synchronized (LazyFactory.class) {
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor();
                }
            }
        }
        return executor;
    }
}
