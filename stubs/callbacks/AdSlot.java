// Stand-in for callbacks.AdSlot: an internal of the merged SDK code; holds only the members its callers use.
package callbacks;

public class AdSlot {
    public java.lang.Object adCount;
    public java.lang.Object adSlotId;
    public java.lang.Object expandHeight;
    public java.lang.Object expandWidth;
    public java.lang.Object extraData;
    public java.lang.Object extraParams;
    public int height;
    public java.lang.Object isAutoPlay;
    public java.lang.Object isMuted;
    public int orientation;
    public java.lang.Object supportDeepLink;
    public java.lang.Object tag;
    public java.lang.Object timeout;
    public int type;
    public java.lang.Object userId;
    public int width;
}
