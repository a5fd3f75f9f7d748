/*
 * Keeps a process-wide scheduler that owns a priority queue of tasks, a worker built over that
 * queue, and a shared set of counters that start at zero. ensureStarted lazily creates and starts
 * the worker unless DeviceCheck.check() is true. stop ends the worker and clears the reference, so
 * a later ensureStarted builds a new worker over the same queue. Both use double-checked locking
 * on this object, with the worker held in a volatile field.
 */
package app.task2;

import app.device.DeviceCheck;
import app.stats.StatsHolder;
import app.util.SessionTracker;
import app.worker.ConfigHolder;

import android.os.Handler;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class TaskScheduler {
    /**
     * Shared instance. The public constructor still allows separate schedulers, each with its own
     * queue and worker.
     */
    public static final TaskScheduler instance = new TaskScheduler();
    /**
     * Built once in the static block and shared by every scheduler, with each assigned counter
     * starting at 0.
     */
    public static final StatsHolder stats;
    public final PriorityBlockingQueue queue;
    public volatile ConfigHolder thread;
    public volatile Handler handler;
    public volatile boolean active = false;
    public volatile boolean released = false;

    static {
        StatsHolder holder = new StatsHolder();
        new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        holder.queuedCount = new AtomicLong(0L);
        holder.dequeuedCount = new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        holder.sentCount = new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        holder.failedCount = new AtomicLong(0L);
        new AtomicLong(0L);
        holder.retryCount = new AtomicLong(0L);
        holder.droppedCount = new AtomicLong(0L);
        holder.timeoutCount = new AtomicLong(0L);
        new AtomicLong(0L);
        holder.successCount = new AtomicLong(0L);
        holder.errorCount = new AtomicLong(0L);
        holder.batchCount = new AtomicLong(0L);
        holder.dbInsertCount = new AtomicLong(0L);
        holder.dbDeleteCount = new AtomicLong(0L);
        holder.dbQueryCount = new AtomicLong(0L);
        holder.memoryCount = new AtomicLong(0L);
        holder.diskCount = new AtomicLong(0L);
        holder.flushCount = new AtomicLong(0L);
        holder.discardCount = new AtomicLong(0L);
        holder.overflowCount = new AtomicLong(0L);
        holder.expiredCount = new AtomicLong(0L);
        holder.duplicateCount = new AtomicLong(0L);
        holder.skippedCount = new AtomicLong(0L);
        holder.delayedCount = new AtomicLong(0L);
        holder.immediateCount = new AtomicLong(0L);
        holder.highPriorityCount = new AtomicLong(0L);
        holder.lowPriorityCount = new AtomicLong(0L);
        holder.normalPriorityCount = new AtomicLong(0L);
        holder.startCount = new AtomicLong(0L);
        holder.stopCount = new AtomicLong(0L);
        new AtomicLong(0L);
        holder.restartCount = new AtomicLong(0L);
        holder.wakeCount = new AtomicLong(0L);
        holder.idleCount = new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        holder.encodeCount = new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        new AtomicLong(0L);
        holder.compressCount = new AtomicLong(0L);
        holder.uploadBytes = new AtomicLong(0L);
        holder.uploadCount = new AtomicLong(0L);
        stats = holder;
        new AtomicLong(0L);
        new AtomicLong(0L);
        System.currentTimeMillis();
    }

    public TaskScheduler() {
        // 8 is only the starting capacity, since PriorityBlockingQueue grows without bound.
        // SessionTracker, built with this scheduler, is the comparator that decides which queued
        // task comes out first.
        this.queue = new PriorityBlockingQueue(8, new SessionTracker(this, 2));
    }

    /**
     * Can be called repeatedly. The unlocked null check skips the lock once a worker exists, and
     * the second check inside the lock stops two racing callers from both creating one. Any
     * Throwable is caught and dropped, so callers get no sign of failure.
     */
    public final void ensureStarted() {
        try {
            if (this.thread == null && !DeviceCheck.check()) {
                synchronized (this) {
                    if (this.thread == null) {
                        // Each new worker gets this same queue, so tasks left in it after a stop
                        // are still there for the next worker.
                        this.thread = new ConfigHolder(this.queue);
                        this.thread.start();
                    }
                }
            }
        } catch (Throwable th) {
            th.getMessage();
        }
    }

    /**
     * Does nothing unless a live worker exists, and re-checks under the lock so concurrent calls
     * stop it only once.
     */
    public final void stop() {
        if (this.thread != null && this.thread.isAlive()) {
            synchronized (this) {
                if (this.thread != null && this.thread.isAlive()) {
                    if (this.handler != null) {
                        // A null token removes every pending callback and message on the handler,
                        // so none of them run after stop.
                        this.handler.removeCallbacksAndMessages(null);
                    }
                    // The flag is already false by the time quitSafely is asked to end the worker.
                    this.thread.running = false;
                    this.thread.quitSafely();
                    // Clearing the reference lets a later ensureStarted create a fresh worker.
                    this.thread = null;
                }
            }
        }
    }
}
