// Stand-in for app.action.RunnableAction: an internal of the merged SDK code; holds only the members its callers use.
package app.action;

public class RunnableAction {
    public Object p0;
    public java.lang.Runnable execute() {
        if ((Object) p0 instanceof Runnable) {
            android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute((Runnable) (Object) p0);
        }
        return null;
    }
}
