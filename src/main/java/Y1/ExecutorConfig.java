package Y1;

import app.executor.DelegatingExecutorService;
import config.AdConfig;
import queue.TaskQueue;

/** The executors and queues of the ad layer, with its config. */
public final class ExecutorConfig {
    public final DelegatingExecutorService mainExecutor;
    public final DelegatingExecutorService ioExecutor;
    public final DelegatingExecutorService diskExecutor;
    public final DelegatingExecutorService networkExecutor;
    public final TaskQueue mainQueue;
    public final TaskQueue backgroundQueue;
    public final AdConfig config;

    public ExecutorConfig(DelegatingExecutorService mainExecutor, DelegatingExecutorService ioExecutor, DelegatingExecutorService diskExecutor,
            DelegatingExecutorService networkExecutor, TaskQueue mainQueue, TaskQueue backgroundQueue, AdConfig config) {
        this.mainExecutor = mainExecutor;
        this.ioExecutor = ioExecutor;
        this.diskExecutor = diskExecutor;
        this.networkExecutor = networkExecutor;
        this.mainQueue = mainQueue;
        this.backgroundQueue = backgroundQueue;
        this.config = config;
    }
}
