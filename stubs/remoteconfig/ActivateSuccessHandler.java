// Stand-in for Firebase Remote Config: after a successful fetch, activates the fetched values.
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ActivateSuccessHandler implements SuccessContinuation<Object, Boolean> {

    private final FirebaseRemoteConfig remoteConfig;

    public ActivateSuccessHandler(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return remoteConfig.activate();
    }
}
