package event;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of one event type. */
public final class ListenerGroup {
    public final CopyOnWriteArrayList<BusListener> listeners = new CopyOnWriteArrayList<>();
}
