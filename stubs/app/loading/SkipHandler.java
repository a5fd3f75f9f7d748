// Stand-in for the ad SDK (app.loading.SkipHandler): handles a skip request of a full-screen ad.
package app.loading;

public class SkipHandler {
    public void skip(app.ad.controller.AdPageController controller) {}
}
