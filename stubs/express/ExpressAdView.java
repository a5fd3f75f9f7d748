// Stand-in for the ad SDK (express.ExpressAdView): holds only the members that the ad code calls.
package express;

public class ExpressAdView extends android.widget.FrameLayout {
    public void destroy() {}
    public int getDynamicShowType() { return 0; }
}
