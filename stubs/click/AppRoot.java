// Stand-in for the ad SDK (click.AppRoot): holds only the members that the ad code calls.
package click;

public class AppRoot {
    public AppRoot() {
    }
    public AppRoot(app.loading.ResizeTracker p0) {
    }
    public AppRoot(model.LandingPage p0) {
    }
}
