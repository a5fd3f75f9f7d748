// Stand-in for util.TaskExecutor: an internal of the merged SDK code; holds only the members its callers use.
package util;

public class TaskExecutor {
    public static java.lang.Runnable execute(dispatch.BatchSendTask p0, int p1) {
        if ((Object) p0 instanceof Runnable) {
            android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute((Runnable) (Object) p0);
        }
        return null;
    }
    public static java.lang.Runnable execute(upload.UploadTask p0, int p1) {
        if ((Object) p0 instanceof Runnable) {
            android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute((Runnable) (Object) p0);
        }
        return null;
    }
}
