// Stand-in for banner.BannerBinding: an internal of the merged SDK code; holds only the members its callers use.
package banner;

public class BannerBinding {
    private static banner.BannerBinding sInstance;
    public java.lang.Object adMedia;
    public java.lang.Object bufferingBar;
    public java.lang.Object controlButton;
    public java.lang.Object muteButton;
    public java.lang.Object scheduled;
    public static banner.BannerBinding getInstance() {
        if (sInstance == null) {
            sInstance = new BannerBinding();
        }
        return sInstance;
    }
}
