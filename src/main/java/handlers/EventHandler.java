package handlers;

import android.os.Bundle;

/** Told about an analytics event: where it came from, its name and its parameters. */
public interface EventHandler {
    void onEventReceived(String origin, String name, Bundle params);
}
