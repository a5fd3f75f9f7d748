// Stand-in for the ad SDK (layout.EndBarView): holds only the members that the ad code calls.
package layout;

public class EndBarView extends android.widget.FrameLayout {
    public app.loading.AdPresenter controller;
    public EndBarView(Object p0) {
        super(app.util3.CommonUtils.getAppContext());
    }
    public void showDirectDownload() {}
}
