// Stand-in for app.ads.callbacks2.AdRequest2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.ads.callbacks2;

public class AdRequest2 {
    public Object adType;

    public String codeId;

    public String adId;

    public String biddingId;

    public Object requestMode;

    // Request options that the app-open ad sets before it builds its view.
    public String slotId;
    public int adCount;
    public boolean preload;
    public boolean muted;
    public boolean autoPlay;
    public int imageWidth;
    public int imageHeight;
    public float expressWidth;
    public float expressHeight;
    public String extraInfo;
    public String mediaExtra;
    public String userId;
    public int orientation;
    public Object extraParams;
    public int flags;
}
