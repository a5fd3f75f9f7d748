package tracking;

import java.util.ArrayList;
import java.util.List;

/** A video ad's tracking URLs per event; track() hands an event's URLs on to the sender once. */
public final class ProgressCallback {
    public final List<String> mutedEvent = new ArrayList<>();
    public final List<String> unmutedEvent = new ArrayList<>();
    public final List<String> closeEvent = new ArrayList<>();
    /** Takes the URLs to fire; without a sender, tracking is skipped. */
    public UrlSender sender;

    public interface UrlSender {
        void send(String url, long positionMs, int errorCode, String extra);
    }

    public void track(long positionMs, List<String> urls, int errorCode, String extra) {
        if (sender == null || urls == null) {
            return;
        }
        for (String url : urls) {
            sender.send(url, positionMs, errorCode, extra);
        }
    }

    public void trackClose(long positionMs) {
        track(positionMs, closeEvent, 0, null);
    }
}
