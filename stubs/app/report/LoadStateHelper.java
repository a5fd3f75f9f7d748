// Stand-in for the ad SDK (app.report.LoadStateHelper): holds only the members that the ad code calls.
package app.report;

public class LoadStateHelper {
    public static void onLoaded(app.loading.ResizeTracker p0) {}
}
