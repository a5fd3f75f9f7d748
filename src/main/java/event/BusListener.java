package event;

/** Told about events of the type it registered for. */
public interface BusListener {
    void onEvent(Object event);
}
