// Stand-in for app.mirevel.WorkerHandler: an internal of the merged SDK code; holds only the members its callers use.
package app.mirevel;

public class WorkerHandler {
    public java.lang.Object callbackRef;
    public WorkerHandler(android.os.HandlerThread p0, common.HandlerCallback p1) {
    }
    public java.lang.Runnable post(threading.NamedTask p0) {
        if ((Object) p0 instanceof Runnable) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post((Runnable) (Object) p0);
        }
        return null;
    }
}
