// Stand-in for the VAST tracking set: the URL lists per event, progress URLs by fraction.
package events;

import java.util.ArrayList;
import tracking.TrackingUrl;

public class ProgressCallback {
    public final ArrayList closeUrls = new ArrayList();
    public final ArrayList completeUrls = new ArrayList();
    public final ArrayList muteUrls = new ArrayList();
    public final ArrayList unmuteUrls = new ArrayList();
    public final ArrayList pauseUrls = new ArrayList();
    public final ArrayList resumeUrls = new ArrayList();
    public final ArrayList skipUrls = new ArrayList();
    public final ArrayList<TrackingUrl> startUrls = new ArrayList<>();
    public final ArrayList<Object[]> progressUrls = new ArrayList<>();

    public void addProgressUrl(String url, float fraction) {
        if (url != null && url.length() > 0) {
            progressUrls.add(new Object[] {url, fraction});
        }
    }
}
