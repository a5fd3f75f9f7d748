// Stand-in for the ad SDK (header.LandingHeaderLayout): holds only the members that the ad code calls.
package header;

public class LandingHeaderLayout extends android.widget.FrameLayout {
    public LandingHeaderLayout(app.landing.ActivityHost p0) {
        super(p0);
    }
}
