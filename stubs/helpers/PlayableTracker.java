// Stand-in for the ad SDK's reload scheduler: one pending reload per partner id.
package helpers;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class PlayableTracker {
    public static final HashMap pendingFutures = new HashMap();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private PlayableTracker() {
    }
}
