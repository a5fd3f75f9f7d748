// Stand-in for the ad SDK's named state store: keeps its values in memory.
package datastore;

import app.landing.MultiCallback;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.internal.ContextScope;

public final class AdStateHolder {
    public final String name;
    public final MultiCallback source;
    public final StateConfig config;
    public final ContextScope scope;
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public AdStateHolder(String name, MultiCallback source, StateConfig config, ContextScope scope) {
        this.name = name;
        this.source = source;
        this.config = config;
        this.scope = scope;
    }
}
