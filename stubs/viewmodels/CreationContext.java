// Stand-in for the lifecycle library's CreationExtras: keyed values handed to a factory.
package viewmodels;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationContext {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }
}
