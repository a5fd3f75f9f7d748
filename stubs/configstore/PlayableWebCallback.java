// Stand-in for Firebase Remote Config's fetch handler: there is no config server, so a due fetch completes
// with no remote values (as a server with no template answers); activation then keeps the defaults.
package configstore;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class PlayableWebCallback {

    /** Backoff steps in minutes after throttled fetches. */
    public static final int[] values = {2, 4, 8, 16, 32, 64, 128, 256};
    /** Default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;

    /** Executor that runs the fetch. */
    public final Executor c;
    /** Last fetched values. */
    public final ConfigStore e;
    /** Settings metadata. */
    public final FetchMetadata g;
    /** Custom headers sent with every fetch. */
    public final Map<String, String> h = new HashMap<>();

    public PlayableWebCallback(Context context, Executor executor, ConfigStore fetched) {
        this.c = executor;
        this.e = fetched;
        this.g = new FetchMetadata(context);
    }

    /**
     * Returns the cached fetch while it is younger than the interval, else fetches. No config server
     * is reachable from this build: a fetch stores and returns an empty container with its fetch time.
     */
    public Task<ConfigHolder> fetchIfCacheExpired(Task<ConfigHolder> cached, long minimumFetchIntervalSeconds,
            Map<String, String> headers) {
        long now = System.currentTimeMillis();
        if (cached.isSuccessful()) {
            ConfigHolder holder = cached.getResult();
            if (holder != null && now - holder.fetchTime < minimumFetchIntervalSeconds * 1000L) {
                return Tasks.forResult(holder);
            }
        }
        return e.d(new ConfigHolder(new JSONObject(), now));
    }
}
