// Stand-in for the ad SDK's shared executors: a default pool, an AIDL pool and a scheduler.
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
    public static Object adsManager;
    public static PoolExecutor aidlExecutor;
    public static ExecutorService defaultExecutor;
    public static boolean ready;
    private static ThreadPoolExecutor executor;
    private static ScheduledExecutorService scheduler;

    public static void execute(Runnable task) {
        getExecutor().execute(task);
    }

    public static synchronized ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(2, 8, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                    ThreadFactories.INSTANCE.create(5, "sdk-bg"), new RejectHandler());
            executor.allowCoreThreadTimeOut(true);
        }
        return executor;
    }

    public static synchronized ScheduledExecutorService getScheduler() {
        if (scheduler == null) {
            scheduler = new ScheduledThreadPoolExecutor(1, ThreadFactories.INSTANCE.create(5, "sdk-schedule"));
        }
        return scheduler;
    }

    /** Creates the default pool once, its threads at the given priority. */
    public static synchronized void initDefaultExecutor(int priority) {
        if (defaultExecutor == null) {
            defaultExecutor = new ThreadPoolExecutor(1, 4, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                    ThreadFactories.INSTANCE.create(priority, "sdk-default"), new RejectHandler());
        }
    }
}
