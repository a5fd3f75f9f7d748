package interact;

import org.json.JSONObject;

import component.ViewCallback;

/** A user action on a dynamic ad view: its type, data, the node it came from and a nested event. */
public final class InteractionEvent {
    public int type;
    public JSONObject data;
    public ViewCallback source;
    public InteractionEvent child;
}
