// Stand-in for banner.AdViewFlipper: an internal of the merged SDK code; holds only the members its callers use.
package banner;

public class AdViewFlipper {
    public app.proxy.AdContainer container;
    public Object getCurView() { return null; }
}
