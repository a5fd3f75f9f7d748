package c2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A fixed pool of worker threads for request handlers. */
public final class ThreadPool {
    public final ExecutorService executor;

    public ThreadPool(int threads) {
        this.executor = Executors.newFixedThreadPool(threads);
    }
}
