package app.report;

public class LoadStateHelper {
    public static void onLoaded(app.loading.ResizeTracker p0) {}
}
