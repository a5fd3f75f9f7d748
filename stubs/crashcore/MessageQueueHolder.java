// Stand-in for crashcore.MessageQueueHolder: an internal of the merged SDK code; holds only the members its callers use.
package crashcore;

public class MessageQueueHolder {
    public android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public java.lang.Runnable post(app.monitor.PollTask p0) {
        if ((Object) p0 instanceof Runnable) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post((Runnable) (Object) p0);
        }
        return null;
    }
    public java.lang.Runnable post(flush.FlushTask p0) {
        if ((Object) p0 instanceof Runnable) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post((Runnable) (Object) p0);
        }
        return null;
    }
    public java.lang.Runnable post(java.lang.Object p0) {
        if ((Object) p0 instanceof Runnable) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post((Runnable) (Object) p0);
        }
        return null;
    }
    public java.lang.Runnable postDelayed(app.monitor.MonitorTask p0, long p1) {
        if ((Object) p0 instanceof Runnable) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed((Runnable) (Object) p0, p1);
        }
        return null;
    }
    public java.lang.Runnable postDelayed(flush.FlushTask p0, long p1) {
        if ((Object) p0 instanceof Runnable) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed((Runnable) (Object) p0, p1);
        }
        return null;
    }
    public java.lang.Runnable postDelayed(java.lang.Object p0, long p1) {
        if ((Object) p0 instanceof Runnable) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed((Runnable) (Object) p0, p1);
        }
        return null;
    }
    public java.lang.Runnable postDelayed(tasks.ContextTask p0, int p1) {
        if ((Object) p0 instanceof Runnable) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed((Runnable) (Object) p0, p1);
        }
        return null;
    }
}
