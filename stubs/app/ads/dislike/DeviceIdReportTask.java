// Stand-in for app.ads.dislike.DeviceIdReportTask: an internal of the merged SDK code; holds only the members its callers use.
package app.ads.dislike;

public class DeviceIdReportTask implements Runnable {
    public DeviceIdReportTask() {
    }
    public DeviceIdReportTask(String p0, int p1) {
    }
    public void run() {}
}
