// Stand-in for the ad SDK (host.ViewClickListener): holds only the members that the ad code calls.
package host;

public class ViewClickListener implements android.view.View.OnClickListener {
    public ViewClickListener() {
    }
    public ViewClickListener(app.ad.controller.AdPageController p0, int p1) {
    }
    public ViewClickListener(model.LandingPage p0, int p1) {
    }
    public void onClick(android.view.View p0) {}
}
