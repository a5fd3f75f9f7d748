// Stand-in for the work library's enqueue step: marks the continuation enqueued and runs its items.
package workutils;

import work.WorkItem;
import workimpl.WorkContinuation;

public final class EnqueueRunnable implements Runnable {
    public final WorkContinuation continuation;

    public EnqueueRunnable(WorkContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.enqueued = true;
        for (WorkItem item : continuation.items) {
            if (item.job != null) {
                item.job.run();
            }
        }
    }
}
