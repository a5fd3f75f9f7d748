// Stand-in for an ad SDK internal: runs tasks.
package app.executor;

public interface TaskExecutor {
    void execute(Runnable runnable);
}
