// Stand-in for the ad SDK (click.AppRoot): holds only the members that the ad code calls.
package click;

public class AppRoot {
    public Object owner;

    public AppRoot(app.ad.controller.InterstitialAdController owner) {
        this.owner = owner;
    }
    public AppRoot() {
    }
    public AppRoot(app.loading.ResizeTracker p0) {
    }
    public AppRoot(model.LandingPage p0) {
    }
}
