// Stand-in for the ad SDK (reward.DirectDownloadHelper): holds only the members that the ad code calls.
package reward;

public class DirectDownloadHelper {
    public DirectDownloadHelper() {
    }
    public DirectDownloadHelper(app.loading.AdPresenter p0) {
    }
}
