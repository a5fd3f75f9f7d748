// Stand-in for the ad SDK (layout.EndcardHolder): holds only the members that the ad code calls.
package layout;

public class EndcardHolder extends android.widget.FrameLayout {
    public app.loading.AdPresenter controller;
    public EndcardHolder(android.content.Context p0) {
        super(p0);
    }
    public void applyCompactStyle() {}
}
