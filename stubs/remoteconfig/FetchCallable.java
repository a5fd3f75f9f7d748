// Stand-in for Firebase Remote Config: stores the config settings (kind 0) in the fetch metadata.
package remoteconfig;

import java.util.concurrent.Callable;

import settings.FetchSettings;

public final class FetchCallable implements Callable<Void> {

    private final FirebaseRemoteConfig remoteConfig;
    private final int kind;
    private final FetchSettings settings;

    public FetchCallable(FirebaseRemoteConfig remoteConfig, int kind, FetchSettings settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (kind == 0) {
            remoteConfig.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.b).apply();
        }
        return null;
    }
}
