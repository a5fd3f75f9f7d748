// Stand-in for app.proxy.AdRenderTask: an internal of the merged SDK code; holds only the members its callers use.
package app.proxy;

public class AdRenderTask {
    public static java.util.Set RUNNING = new java.util.HashSet();
    public java.util.concurrent.atomic.AtomicBoolean active = new java.util.concurrent.atomic.AtomicBoolean(true);
    public java.util.ArrayList ads = new java.util.ArrayList();
    /** Started when the task is made; tells how long the load has taken. */
    public static class Clock {
        private final long start = android.os.SystemClock.elapsedRealtime();

        public long elapsedMillis() {
            return android.os.SystemClock.elapsedRealtime() - start;
        }
    }

    public Clock clock = new Clock();
    public android.content.Context context;
    public java.util.ArrayList failed = new java.util.ArrayList();
    public handle.AdRenderHandle handle;
    public listener.RenderListener listener;
    public java.util.ArrayList materials = new java.util.ArrayList();
    public int mode;
    public static java.util.Set pending = java.util.Collections.synchronizedSet(new java.util.HashSet());
    public app.render.AdRenderHandle renderHandle;
    public java.util.ArrayList renderQueue = new java.util.ArrayList();
    public app.ads.callbacks2.AdRequest2 request;
    public Object slot;
    public AdRenderTask() {
    }
    public AdRenderTask(android.content.Context p0) {
    }
    public static Object execute(app.ads.callbacks2.AdRequest2 p0, app.ads.callbacks.MainThreadCallback p1, Object p2) { return null; }
}
