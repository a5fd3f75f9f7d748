// Stand-in for Firebase Remote Config's realtime handler: keeps the listeners; there is no stream to open.
package realtime;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

import remoteconfig.FirebaseRemoteConfig;

public final class RealtimeHandler {

    /** Registered configstore.ConfigUpdateListener objects. */
    public final Set<Object> b = new LinkedHashSet<>();
    private final FirebaseRemoteConfig remoteConfig;

    public RealtimeHandler(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** Begins realtime updates when listeners exist. No realtime server is reachable, so none arrive. */
    public synchronized void m() {
        if (!b.isEmpty()) {
            Log.d("FirebaseRemoteConfig", "No realtime config server; " + b.size() + " listener(s) wait for none.");
        }
    }
}
