// Stand-in for app.executor.BackgroundExecutor: an internal of the merged SDK code; holds only the members its callers use.
package app.executor;

public class BackgroundExecutor {
    public static void execute(app.ads.dislike.DeviceIdReportTask p0) {}
}
