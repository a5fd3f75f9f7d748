// Stand-in for Firebase Crashlytics' flush task: kind 9 flushes the transport, then counts the latch down.
package work;

import java.util.concurrent.CountDownLatch;

import transport.TaskSource;

public final class ThreadTask implements Runnable {

    public final Object target;
    public final int kind;
    public final Object payload;

    public ThreadTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 9) {
            try {
                ((TaskSource) target).flush();
            } finally {
                ((CountDownLatch) payload).countDown();
            }
        }
    }
}
