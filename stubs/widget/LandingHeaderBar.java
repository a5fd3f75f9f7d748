// Stand-in for the ad SDK (widget.LandingHeaderBar): holds only the members that the ad code calls.
package widget;

public class LandingHeaderBar extends android.widget.FrameLayout {
    public Object closeView;
    public LandingHeaderBar(app.landing.ActivityHost p0, android.widget.RelativeLayout p1, app.material.MaterialMeta p2) {
        super(p0);
    }
}
