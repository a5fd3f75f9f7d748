// Stand-in for app.worker.WorkerTask: an internal of the merged SDK code; holds only the members its callers use.
package app.worker;

public class WorkerTask {
    public static void dispatch(app.worker.WorkerTask p0, app.errors.ErrorHandler p1) {
    }
}
