// Stand-in for the ad SDK (widget.LandingHeaderView): holds only the members that the ad code calls.
package widget;

public class LandingHeaderView extends android.widget.FrameLayout {
    public LandingHeaderView(android.content.Context p0) {
        super(p0);
    }
    public void bind(app.material.MaterialMeta p0, String p1, boolean p2) {}
    public void showLoading() {}
}
