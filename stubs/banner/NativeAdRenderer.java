// Stand-in for banner.NativeAdRenderer: an internal of the merged SDK code; holds only the members its callers use.
package banner;

public class NativeAdRenderer {
    public banner.AdViewFlipper adView;
    public app.material.MaterialMeta meta;
    public banner.NativeAdRenderer showInfo;
    public java.util.LinkedList showTimes;
    public String slotId;
    public long getAdShowTime() { return (long) 0; }
    public static void recycleView(Object p0) {}
}
