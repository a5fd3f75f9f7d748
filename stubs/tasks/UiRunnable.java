// Stand-in for the ad SDK (tasks.UiRunnable): holds only the members that the ad code calls.
package tasks;

public class UiRunnable implements Runnable {
    public UiRunnable() {
    }
    public UiRunnable(app.ad.controller.AdPageController p0, int p1) {
    }
    public void run() {}
}
