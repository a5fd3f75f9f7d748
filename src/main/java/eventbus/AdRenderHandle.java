package eventbus;

import java.util.HashMap;

/** The event bus: listener groups by event type. */
public final class AdRenderHandle {
    public final HashMap<Object, Object> groups = new HashMap<>();
}
