package state;

/** Holds the data source and the store that state snapshots are made from. */
public final class ListenerHolder {
    public Object source;
    public Object store;
}
