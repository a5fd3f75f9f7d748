// Stand-in for app.dispatch.TaskDispatcher: an internal of the merged SDK code; holds only the members its callers use.
package app.dispatch;

public class TaskDispatcher extends holders.CallbackConfig.Callback implements java.lang.Runnable {
    public app.recorder.SaveImageTask queue;
    public TaskDispatcher(holders.CallbackConfig p0) {
    }
    public TaskDispatcher(app.proxy.ProxyHandler p0, int p1) {
    }
    public void run() {
    }
}
