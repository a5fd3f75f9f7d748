// Stand-in for app.errors.ErrorRunnable: an internal of the merged SDK code; holds only the members its callers use.
package app.errors;

public class ErrorRunnable implements java.lang.Runnable {
    public ErrorRunnable(app.proxy.ProxyHandler p0, int p1, java.lang.Object p2, int p3) {
    }
    public void run() {
    }
}
