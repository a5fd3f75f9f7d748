// Stand-in for the ad SDK's blocked-ad event path: a blocked ad's URLs are only logged, never fetched.
package app.event;

import android.util.Log;
import java.util.List;

public final class EventSender {
    private EventSender() {
    }

    public static void send(List urls, UrlTrackEvent event) {
        Log.d("EventSender", event.name + " held back: " + (urls == null ? 0 : urls.size()) + " urls");
    }
}
