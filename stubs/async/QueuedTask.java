// Stand-in for the ad SDK's queued background task: runs its work on the given executor.
package async;

import java.util.concurrent.Executor;

public abstract class QueuedTask implements Runnable {
    public void executeOnExecutor(Executor executor) {
        executor.execute(this);
    }
}
