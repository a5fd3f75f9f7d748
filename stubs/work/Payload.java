// Stand-in for the work library's input/output data: a key-value map.
package work;

import java.util.HashMap;
import java.util.Map;

public final class Payload {
    public static final Payload EMPTY = new Payload();
    public final Map<String, Object> values = new HashMap<>();

    public Payload() {
    }

    public Payload(Payload other) {
        values.putAll(other.values);
    }
}
