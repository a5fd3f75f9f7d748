// Stand-in for tasks.PreloadTask: an internal of the merged SDK code; holds only the members its callers use.
package tasks;

public class PreloadTask implements java.lang.Runnable {
    public PreloadTask(banner.BannerBinding p0) {
    }
    public void run() {
    }
}
