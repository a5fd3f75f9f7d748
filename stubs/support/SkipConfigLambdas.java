// Stand-in for the ad SDK's skip-config lambdas: expiry test of cached pairs and the query parameter form.
package support;

import app.ads.shimmer.CachedConfig;
import app.result.Pair2;
import kotlin.jvm.functions.Function1;

public final class SkipConfigLambdas {
    /** True for a cached pair whose config has expired. */
    public static final Function1 removalPredicate = item -> {
        CachedConfig config = (CachedConfig) ((Pair2) item).second;
        return System.currentTimeMillis() >= config.createdAt + config.ttl;
    };

    public static final Function1 paramTransform = name -> "skipConfigs=" + name;

    private SkipConfigLambdas() {
    }
}
