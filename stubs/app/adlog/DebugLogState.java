// Stand-in for an ad SDK's debug log: writes an entry's parameters into its JSON.
package app.adlog;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class DebugLogState {
    private DebugLogState() {
    }

    /** Writes each entry of map as a name and its text value into the open JSON object. */
    public static void writeMap(JsonWriter writer, Map<?, ?> map) throws IOException {
        if (map == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            writer.name(String.valueOf(entry.getKey())).value(entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
    }
}
