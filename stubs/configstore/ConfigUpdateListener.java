// Stand-in for Firebase Remote Config's realtime listener: activates the values after an update.
package configstore;

import android.content.Context;
import android.util.Log;

import java.util.Set;

import remoteconfig.PlayableTracker;
import util.InvalidationTrackerHolder;

public final class ConfigUpdateListener {

    private final Context context;
    private final int kind;

    public ConfigUpdateListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void onUpdate(Set<String> updatedKeys) {
        ((PlayableTracker) InvalidationTrackerHolder.f(context).b(PlayableTracker.class)).a().activate();
    }

    public void onError(Exception error) {
        Log.w("FirebaseRemoteConfig", "Config update listener error (" + kind + ")", error);
    }
}
