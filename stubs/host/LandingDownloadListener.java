// Stand-in for the ad SDK (host.LandingDownloadListener): holds only the members that the ad code calls.
package host;

public class LandingDownloadListener implements android.webkit.DownloadListener {
    public LandingDownloadListener() {
    }
    public LandingDownloadListener(model.LandingPage p0, int p1) {
    }
    public void onDownloadStart(String p0, String p1, String p2, String p3, long p4) {}
}
