// Stand-in for the ad SDK (widget.LandingFooterView): holds only the members that the ad code calls.
package widget;

public class LandingFooterView extends android.widget.FrameLayout {
    public LandingFooterView(app.landing.ActivityHost p0) {
        super(p0);
    }
}
