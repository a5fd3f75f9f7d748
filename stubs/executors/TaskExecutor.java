// Stand-in for the cache's task executor: one background thread; failures go to the error handler.
package executors;

import config.ErrorHandler;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor implements Executor {
    public static TaskExecutor instance;
    public final int kind;
    public ErrorHandler errorHandler;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (Throwable error) {
                if (errorHandler != null) {
                    errorHandler.handle(error);
                }
            }
        });
    }
}
