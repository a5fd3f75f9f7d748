// Stand-in for the ad SDK's application holder used by the playable tracker.
package app.util3;

import android.app.Application;

public final class PlayableTracker {
    public static Application application;

    private PlayableTracker() {
    }
}
