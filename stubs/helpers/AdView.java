// Stand-in for the ad SDK's capped-tag registry: per ad unit, (ad tag, FrequencyRecord) pairs.
package helpers;

import adunits.FrequencyRecord;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class AdView {
    public static final Lazy<HashMap<String, CopyOnWriteArrayList<Pair<String, FrequencyRecord>>>> listenersByUnit = LazyKt.lazy(HashMap::new);

    private AdView() {
    }
}
