// Stand-in for Firebase Remote Config's component: builds and keeps the one FirebaseRemoteConfig.
package remoteconfig;

import android.content.Context;

public final class PlayableTracker {

    private final Context context;
    private FirebaseRemoteConfig remoteConfig;

    public PlayableTracker(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig a() {
        if (remoteConfig == null) {
            remoteConfig = new FirebaseRemoteConfig(context);
        }
        return remoteConfig;
    }
}
