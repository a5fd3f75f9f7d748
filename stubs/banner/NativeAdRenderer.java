// Stand-in for banner.NativeAdRenderer: an internal of the merged SDK code; holds only the members its callers use.
package banner;

public class NativeAdRenderer {
    public banner.AdViewFlipper adView;
    public app.material.MaterialMeta meta;
    public banner.NativeAdRenderer showInfo;
    public java.util.LinkedList showTimes = new java.util.LinkedList();
    public String slotId;
    public ad.util2.PlaybackStatsListener getAdShowTime() { return null; }
    public static void recycleView(Object p0) {}
}
