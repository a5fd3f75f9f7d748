// Stand-in for app.dispatch.LimitedExecutor: an internal of the merged SDK code; holds only the members its callers use.
package app.dispatch;

public class LimitedExecutor {
    public app.dispatch.LimitedExecutor.Dispatcher executor = new Dispatcher();
    public java.util.concurrent.ConcurrentLinkedQueue queue = new java.util.concurrent.ConcurrentLinkedQueue<>();
    public java.lang.Runnable nextTask() {
        return (java.lang.Runnable) queue.poll();
    }
    public static class Dispatcher {
        public void dispatch(app.dispatch.LimitedExecutor p0, java.lang.Runnable p1) {
            android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(p1);
        }
    }
}
