package worker;

import android.os.Handler;
import android.os.HandlerThread;

/** The crash reporter's background worker thread. */
public final class LazyFactory {
    private static volatile LazyFactory instance;
    private final Handler handler;

    private LazyFactory() {
        HandlerThread thread = new HandlerThread("npth_worker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static LazyFactory getInstance() {
        if (instance == null) {
            synchronized (LazyFactory.class) {
                if (instance == null) {
                    instance = new LazyFactory();
                }
            }
        }
        return instance;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
