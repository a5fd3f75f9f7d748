// Stand-in for the ad SDK's named thread pool.
package executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PoolExecutor extends ThreadPoolExecutor {
    public String name;

    public PoolExecutor(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue,
                        NamedThreadFactory threadFactory, RejectHandler rejectHandler) {
        super(core, max, keepAlive, unit, queue, threadFactory, rejectHandler);
    }
}
