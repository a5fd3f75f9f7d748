// Stand-in for the ad SDK's offline report queue (keeps reports in memory until flushed), also used as a request description.
package app.ads;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class Flushable {
    private static Flushable instance;
    private final List<Object[]> pending = new ArrayList<>();
    /** As a request description: the URL to fetch. */
    public java.net.URL url;
    public boolean built;
    /** As the device id store: the file the id is written to, and the context. */
    public Object cacheFile;
    public Object context;
    /** As the network watcher: the pending connect task and its queued work. */
    public Object connectTask;
    public Object pendingTasks = new ArrayList();

    public static synchronized Flushable getInstance() {
        if (instance == null) {
            instance = new Flushable();
        }
        return instance;
    }

    public static Flushable getInstance(Context context) {
        return getInstance();
    }

    public static Flushable getDefault() {
        return getInstance();
    }

    public synchronized void report(Object info, Object stack) {
        pending.add(new Object[] {info, stack});
    }

    /** Marks the request description complete. */
    public void build() {
        built = true;
    }

    /** Sends the queued work; there is no server here, so the queue is dropped. */
    public synchronized void flush() {
        pending.clear();
    }

    /** Sends nothing (no report server here): the queued reports are dropped. */
    public synchronized void flush(Object data, Object trace) {
        pending.clear();
    }
}
