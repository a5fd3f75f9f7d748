// Stand-in for the ad SDK's skip-config cache: per ad unit, (config name, CachedConfig) pairs.
package support;

import app.result.SynchronizedLazy;
import java.util.HashMap;

public final class SkipConfigCache {
    public static final SynchronizedLazy entries = new SynchronizedLazy(HashMap::new);

    private SkipConfigCache() {
    }
}
