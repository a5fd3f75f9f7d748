// Stand-in for the ad SDK (ad.util2.LoadEventTask): holds only the members that the ad code calls.
package ad.util2;

public class LoadEventTask implements Runnable {
    public LoadEventTask() {
    }
    public LoadEventTask(app.state.AdStateHolder p0, String p1, long p2, long p3, int p4, int p5) {
    }
    public void run() {}
}
