// Stand-in for viewtree.ViewTreeRunnable: an internal of the merged SDK code; holds only the members its callers use.
package viewtree;

public class ViewTreeRunnable implements Runnable {
    public ViewTreeRunnable() {
    }
    public ViewTreeRunnable(int p0, app.util3.BannerAdView p1, android.view.ViewTreeObserver p2, boolean p3) {
    }
    public void run() {}
}
