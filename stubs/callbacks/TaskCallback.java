// Stand-in for callbacks.TaskCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package callbacks;

public class TaskCallback {
    public void onShow(app.async.SessionConfig p0, int p1) { }

    public void onStatus(app.async.SessionConfig p0, int p1, String p2) { }
}
