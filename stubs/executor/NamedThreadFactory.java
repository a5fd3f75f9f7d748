// Stand-in for the ad SDK's thread factory: numbered threads with a name prefix and a priority.
package executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final int priority;
    public final String prefix;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(int priority, String prefix) {
        this.priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority));
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
        thread.setPriority(priority);
        return thread;
    }
}
