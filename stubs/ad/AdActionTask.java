// Stand-in for ad.AdActionTask: an internal of the merged SDK code; holds only the members its callers use.
package ad;

public class AdActionTask {
    public AdActionTask() {
    }
    public AdActionTask(ad.InterstitialAdManager p0, weldero.io.irecorder.activity.MainActivityTQC p1, int p2) {
    }
}
