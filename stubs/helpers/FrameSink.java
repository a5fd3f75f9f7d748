// Stand-in for the ad SDK's capped-tag filter: true for a (tag, record) pair whose window has passed.
package helpers;

import adunits.FrequencyRecord;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FrameSink {
    public static final Function1 defaultFilter = item -> {
        FrequencyRecord record = (FrequencyRecord) ((Pair) item).getSecond();
        return System.currentTimeMillis() - record.timestamp >= record.limit;
    };

    private FrameSink() {
    }
}
