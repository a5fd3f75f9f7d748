package tracking;

import android.app.Application;

/** Tracks playable ads for the application; created once per application by the analytics container. */
public final class PlayableTracker {
    public final Application application;

    public PlayableTracker(Application application) {
        this.application = application;
    }
}
