package app.monitor;

import android.os.Handler;

/**
 * A task that runs on its own handler and may post itself again after delayMillis.
 */
public abstract class DelayedTask implements Runnable {
    public final Handler handler;
    public final long delayMillis;

    public DelayedTask(Handler handler, long delayMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
    }
}
