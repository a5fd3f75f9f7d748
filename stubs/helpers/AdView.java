// Stand-in for the ad SDK's capped-tag registry: per ad unit, (ad tag, FrequencyRecord) pairs.
package helpers;

import java.util.HashMap;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdView {
    public static final Lazy listenersByUnit = LazyKt.lazy(HashMap::new);

    private AdView() {
    }
}
