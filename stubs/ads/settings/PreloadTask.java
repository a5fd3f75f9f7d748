// Stand-in for the ad SDK (ads.settings.PreloadTask): holds only the members that the ad code calls.
package ads.settings;

public class PreloadTask implements Runnable {
    public PreloadTask() {
    }
    public PreloadTask(int p0, pool.ThreadPoolConfig p1, java.io.File p2, boolean p3) {
    }
    public void run() {}
}
