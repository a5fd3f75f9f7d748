// Stand-in for the ad SDK's frequency store: partner records kept per partner name for the process.
package helpers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InvalidationTrackerHolder {
    private static final Map<String, Map> STORE = new HashMap<>();

    private InvalidationTrackerHolder() {
    }

    public static synchronized Map loadFrequencies(String partnerName) {
        Map records = STORE.get(partnerName);
        if (records == null) {
            records = new LinkedHashMap();
            STORE.put(partnerName, records);
        }
        return records;
    }
}
