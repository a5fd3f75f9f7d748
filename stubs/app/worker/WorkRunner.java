// Stand-in for the ad SDK's idle work runner: runs queued jobs one at a time.
package app.worker;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class WorkRunner {
    private static final ConcurrentLinkedQueue<Runnable> QUEUE = new ConcurrentLinkedQueue<>();

    private WorkRunner() {
    }

    public static void post(Runnable job) {
        QUEUE.add(job);
    }

    /** Runs the oldest queued job, if any. */
    public static void runOnce() {
        Runnable job = QUEUE.poll();
        if (job != null) {
            job.run();
        }
    }
}
