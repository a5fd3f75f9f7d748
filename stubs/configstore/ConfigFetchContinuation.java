// Stand-in for Firebase Remote Config: continues the cached-config task with a fetch when it is due.
package configstore;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class ConfigFetchContinuation implements Continuation<ConfigHolder, Task<ConfigHolder>> {

    private final PlayableWebCallback fetchHandler;
    private final long minimumFetchInterval;
    private final Map<String, String> headers;

    public ConfigFetchContinuation(PlayableWebCallback fetchHandler, long minimumFetchInterval, Map headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task<ConfigHolder> then(Task<ConfigHolder> cached) {
        return fetchHandler.fetchIfCacheExpired(cached, minimumFetchInterval, headers);
    }
}
