/*
 * Creates FactoryThread instances named "glide-", then the prefix, then "-thread-", then a running
 * count.
 */
package app.executor;

import threading.FactoryThread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String namePrefix;
    public int threadCount;

    public NamedThreadFactory(String str, boolean z) {
        this.namePrefix = str;
        this.daemon = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public synchronized Thread newThread(Runnable runnable) {
        FactoryThread thread;
        thread = new FactoryThread(this, runnable, "glide-" + this.namePrefix + "-thread-" + this.threadCount);
        this.threadCount = this.threadCount + 1;
        return thread;
    }
}
