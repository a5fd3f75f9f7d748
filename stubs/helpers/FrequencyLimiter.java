// Stand-in for the ad SDK's per-unit frequency limiter.
package helpers;

import java.util.HashMap;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FrequencyLimiter {
    public static final Lazy<HashMap<String, FrequencyConfig>> frequencyConfigs = LazyKt.lazy(HashMap::new);

    private FrequencyLimiter() {
    }

    /** A unit without a config is never limited; a closed window allows again. */
    public static boolean isAllowed(String adUnitId, long now) {
        FrequencyConfig config = (FrequencyConfig) ((HashMap) frequencyConfigs.getValue()).get(adUnitId);
        if (config == null || config.lastUpdated == 0L || now - config.lastUpdated >= config.windowMillis) {
            return true;
        }
        return config.count < config.limit;
    }
}
