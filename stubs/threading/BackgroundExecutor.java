// Stand-in for threading.BackgroundExecutor: an internal of the merged SDK code; holds only the members its callers use.
package threading;

public class BackgroundExecutor {
    public static java.lang.Object maxThreads;
    public static java.lang.Runnable execute(app.init.SdkInitTask p0) {
        if ((Object) p0 instanceof Runnable) {
            android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute((Runnable) (Object) p0);
        }
        return null;
    }
    public static java.lang.Runnable execute(app.init.SdkMaintenanceTask p0) {
        if ((Object) p0 instanceof Runnable) {
            android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute((Runnable) (Object) p0);
        }
        return null;
    }
    public static java.util.concurrent.ThreadPoolExecutor newExecutor() {
        return null;
    }
}
